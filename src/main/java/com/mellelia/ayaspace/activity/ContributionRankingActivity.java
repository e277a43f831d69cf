/*
 * Shows a game's contributors from the gamedetail extra. Users 0 to 2 fill the three fixed top
 * rows through showTopThree, and the RecyclerView shows the rest, with its position 0 being users
 * index 3. Both paths draw a contributor with showUser, which also wires that contributor's like
 * button. A successful like request posts event 25. onEvent then marks every matching user as
 * liked, adds one to their count and redraws the top rows and the list.
 */
package com.mellelia.ayaspace.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameDetail;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.databinding.ContributionrankBinding;
import com.mellelia.ayaspace.databinding.ItemContributePlayerBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import unnamed.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader;
import unnamed.NetCallback;
import unnamed.SingleClickListener;

/**
 * The contributors of a game, most liked first (GameDetailActivity; extra gamedetail): the first three on top, the
 * others in the list. A like goes to the server and, on success, to the bus (25) for the screens that show them.
 */
public class ContributionRankingActivity extends BaseMvpActivity<BasePresenter> {

    public ContributionrankBinding binding;
    public GameDetail gameDetail;
    /**
     * Contributors in the order the extra gives them; the top rows and the list both index into
     * this list.
     */
    public ArrayList<GameDetail.ContributionUser> users = new ArrayList<>();
    /**
     * Lists only users from index 3 on; showTopThree draws the first three.
     */
    public RecyclerView.Adapter<RankHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.contributionrank;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void findViews() {
        super.findViews();
        binding = ContributionrankBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    public void initViews() {
        super.initViews();
        gameDetail = (GameDetail) getIntent().getSerializableExtra("gamedetail");
        // With no extra or no contributors, users stays empty: the count reads 0, the name stays
        // unset and all three top rows are hidden.
        if (gameDetail != null && gameDetail.contributionUsers != null) {
            users.addAll(gameDetail.contributionUsers);
            binding.gamename.setText(gameDetail.gameInfo.title);
        }
        binding.contributecount.setText(getString(R.string.count_contributors, users.size()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RankHolder>() {
            @NonNull
            @Override
            public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RankHolder(ItemContributePlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RankHolder holder, int position) {
                // The list starts after the top three, so position 0 shows users.get(3) labelled
                // No.4.
                int index = position + 3;
                holder.binding.playerno.setText("No." + (index + 1));
                showUser(users.get(index), holder.binding.playerheadphoto, holder.binding.playernick, holder.binding.likedcount, holder.binding.likedstatus);
            }

            @Override
            public int getItemCount() {
                // Zero for three or fewer contributors and never negative; 5 users give 2 rows.
                return Math.max(0, users.size() - 3);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        showTopThree();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showTopThree() {
        View[] rows = {binding.first, binding.second, binding.third};
        ImageView[] heads = {binding.firstCountPlayerheadphoto, binding.secondCountPlayerheadphoto, binding.thirdCountPlayerheadphoto};
        TextView[] nicks = {binding.firstCountPlayernick, binding.secondCountPlayernick, binding.thirdCountPlayernick};
        TextView[] likes = {binding.firstLikescount, binding.secondLikescount, binding.thirdLikecount};
        ImageView[] states = {binding.firstLikestatus, binding.secondLikestatus, binding.thirdLikestatus};
        for (int i = 0; i < 3; i++) {
            // INVISIBLE rather than GONE keeps the space of an empty top row. With 2 users only
            // the third row is hidden.
            rows[i].setVisibility(i < users.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < users.size()) {
                showUser(users.get(i), heads[i], nicks[i], likes[i], states[i]);
            }
        }
    }

    public void showUser(final GameDetail.ContributionUser user, ImageView head, TextView nick, TextView likes, ImageView state) {
        // The avatar address is a string resource, then "mellelia/", then the user's image name.
        ImageLoader.loadAvatar(this, getResources().getString(R.string.bydlike) + "mellelia/" + user.userImages, R.drawable.default_user, head, true);
        nick.setText(user.userName);
        // likeAmount is a numeric string. Counts above 99 show as "99+": 150 shows "99+", 42 shows
        // "42".
        int likeCount = Integer.parseInt(user.likeAmount);
        likes.setText(likeCount > 99 ? "99+" : "" + likeCount);
        state.setImageResource(user.likeStatus ? R.drawable.yeslike : R.drawable.nolike);
        // The listener is set again on every bind, so a recycled row acts for the user it now
        // shows.
        state.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A tap sends a like only while likeStatus is true. onEvent sets it to false, so
                // later taps on the same user do nothing.
                if (user.likeStatus) {
                    likeUser(user.userId);
                }
            }
        });
    }

    public void likeUser(final String userId) {
        requestData(apiService.doLikeUser(userId), new NetCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Nothing on screen changes here; the posted event carries the user id to onEvent,
                // which updates the counts.
                EventBus.getDefault().post(new MessageEvent(25, userId));
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                onRequestError(e, code, msg);
                showShortToast(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Event 25 is the liked-user update; every other event is ignored.
        if (event.what != 25) {
            return;
        }
        for (GameDetail.ContributionUser user : users) {
            // Every contributor with that id is updated. For example, likeAmount "12" becomes
            // "13", and the redraw shows nolike.
            if (user.userId.equals(event.datas)) {
                user.likeStatus = false;
                user.likeAmount = String.valueOf(Integer.parseInt(user.likeAmount) + 1);
            }
        }
        // Both views redraw because the liked user may be in the top three or in the list.
        showTopThree();
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds one list row's binding so onBindViewHolder can reach its views.
     */
    public static class RankHolder extends RecyclerView.ViewHolder {
        public ItemContributePlayerBinding binding;

        public RankHolder(ItemContributePlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
