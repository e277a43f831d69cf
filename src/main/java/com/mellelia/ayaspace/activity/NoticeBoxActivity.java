/*
 * Shows four notice kinds as rows, and below them the messages of the kind last tapped. loadData
 * requests the box for AccountUtils.language, and showNoticeBox rebuilds typesLayout with one row
 * per entry in TYPES. A tap calls loadMessages, which fetches that type's messages into messages
 * and refreshes the RecyclerView. It then calls loadData again, so the rows' summaries and counts
 * are fetched anew. TYPES, TYPE_NAMES and the kinds array in showNoticeBox are matched by index,
 * so all three must keep the same order.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.NoticeBoxBean;
import com.mellelia.ayaspace.api.bean.NoticeInnerBean;
import com.mellelia.ayaspace.databinding.ItemMsgBinding;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.util.ArrayList;

import unnamed.AccountUtils;
import unnamed.BasePresenter;
import unnamed.ImageLoader;
import unnamed.NetCallback;

/**
 * The notice box (the community's bell): one row per kind of message (fetchNoticeBox: the latest one and how many are
 * unread); a row lists the messages of its kind (fetchMessages), which reads them.
 */
public class NoticeBoxActivity extends BaseMvpActivity<BasePresenter> {
    /**
     * Matched by index to TYPE_NAMES and to the kinds order in showNoticeBox; each string is sent
     * as the type to fetchMessages.
     */
    public static final String[] TYPES = {"system", "interaction", "store", "authority"};
    public static final int[] TYPE_NAMES = {R.string.notice_system, R.string.notice_interaction, R.string.notice_store, R.string.notice_authority};

    public LinearLayout typesLayout;
    public TextView emptyText;
    public RecyclerView messageList;
    /**
     * Backing list of the message adapter; its contents are replaced in full on each successful
     * loadMessages.
     */
    public ArrayList<NoticeInnerBean> messages = new ArrayList<>();
    public String currentType;

    /**
     * Static entry point, so callers need not build the intent themselves.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeBoxActivity.class));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_box;
    }

    @Override
    public void findViews() {
        super.findViews();
        typesLayout = findViewById(R.id.notice_types);
        emptyText = findViewById(R.id.notice_empty);
        messageList = findViewById(R.id.notice_list);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The adapter reads messages directly, so any change to that list needs a notify call on
        // the adapter.
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(new RecyclerView.Adapter<MessageHolder>() {
            @NonNull
            @Override
            public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MessageHolder(ItemMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
                NoticeInnerBean message = messages.get(position);
                holder.binding.title.setText(message.getTitle());
                holder.binding.subtitle.setText(message.getContent());
                // The item layout's views play other roles here than in the kind rows: label shows
                // the message time and latestceotalk the sender's name.
                holder.binding.label.setText(message.getCreateTimes());
                holder.binding.latestceotalk.setText(message.getFromUserName());
                ImageLoader.load(NoticeBoxActivity.this, message.getFromUserImages(), holder.binding.picture);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    @Override
    public void loadData() {
        request(apiService.fetchNoticeBox(AccountUtils.language), new NetCallback<NoticeBoxBean>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                onRequestError(e, code, msg);
            }

            @Override
            public void onSuccess(NoticeBoxBean box) {
                showNoticeBox(box);
            }
        });
    }

    public void showNoticeBox(NoticeBoxBean box) {
        // Kinds follow the order of TYPES. A null kind still gets a row with only its title, and
        // tapping that row still loads its messages.
        NoticeBoxBean.SystemDTO[] kinds = {box.getSystem(), box.getInteraction(), box.getStore(), box.getAuthority()};
        typesLayout.removeAllViews();
        for (int i = 0; i < TYPES.length; i++) {
            final String type = TYPES[i];
            NoticeBoxBean.SystemDTO kind = kinds[i];
            ItemMsgBinding row = ItemMsgBinding.inflate(getLayoutInflater(), typesLayout, false);
            row.title.setText(TYPE_NAMES[i]);
            if (kind != null) {
                row.subtitle.setText(kind.getContent());
                // A count of 0 leaves the label empty rather than showing 0; e.g. 3 unread shows
                // 3.
                row.label.setText(kind.getCount() > 0 ? String.valueOf(kind.getCount()) : "");
                row.latestceotalk.setText(kind.getCreateTimes());
                ImageLoader.load(this, kind.getIcon(), row.picture);
            }
            // type is captured per row, so each row loads its own kind.
            row.getRoot().setOnClickListener(v -> loadMessages(type));
            typesLayout.addView(row.getRoot());
        }
    }

    public void loadMessages(String type) {
        currentType = type;
        request(apiService.fetchMessages(type, "1", "20"), new NetCallback<ArrayList<NoticeInnerBean>>() {
            @Override
            public void onError(Throwable e, int code, String msg) {
                onRequestError(e, code, msg);
            }

            @Override
            public void onSuccess(ArrayList<NoticeInnerBean> result) {
                // Clearing and then adding replaces the contents in place, keeping the list the
                // adapter reads.
                messages.clear();
                messages.addAll(result);
                messageList.getAdapter().notifyDataSetChanged();
                // The empty text shows only when the fetched kind has no messages.
                emptyText.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
                // The box is fetched again after reading. loadData never calls loadMessages, so
                // each tap leads to one refetch and no loop.
                loadData();
            }
        });
    }

    /**
     * Holds the item binding so that onBindViewHolder reaches the views directly.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        public ItemMsgBinding binding;

        public MessageHolder(ItemMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
