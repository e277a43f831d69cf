/*
 * Lets the user search games by name, page through the results in a three-column grid and pick
 * one. The pick is then handled according to actionType from the launching intent: 0 binds it
 * through the presenter and opens GameDetailActivity, 1 posts it as JSON on EventBus and closes,
 * and 2 downloads its cover off the main thread and returns it as the activity result. Searches
 * are paged with page and pageSize, both sent as strings. A new search or pull-to-refresh starts
 * again at page 1, and scrolling near the end asks for the next page.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameDataBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.ActivityLauncher;
import unnamed.BindGamePresenter;
import unnamed.BindGameView;
import org.greenrobot.eventbus.EventBus;
import unnamed.GameAdapter;
import unnamed.Logger;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.SpaceItemDecoration3;

public class BindGameActivity extends BaseMvpActivity<BindGamePresenter> implements BindGameView, SwipeRefreshLayout.OnRefreshListener {

    public TextView confirmButton;
    public EmptyRecyclerView gameRecyclerView;
    public GameAdapter gameAdapter;
    public EditText searchInput;
    public AutoSwipeRefreshLayout refreshLayout;
    /**
     * Values 0, 1 or 2 select what confirm does; a missing extra defaults to 0.
     */
    public int actionType;
    public String gameId, gameRoute,selectedGameId;
    /**
     * Index into games of the highlighted item; it starts at 0 and is reset to 0 whenever the list
     * is cleared.
     */
    public int selectedIndex;
    /**
     * page is the last page requested; pageSize is both the request size and the threshold for
     * assuming more results exist.
     */
    public int page=1, pageSize=10;
    public ArrayList<GameDataBean> games=new ArrayList<>();
    /**
     * True while a load-more request is in flight; it blocks further load-more requests until
     * onSearchSuccess or onError clears it.
     */
    public boolean loading = false;

    public static void start2(Activity activity,String gameId,String gameRoute,int actionType){
        Intent intent=new Intent(activity,BindGameActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameRoute", gameRoute);
        intent.putExtra("actionType", actionType);
        Logger.d("gameRoute = "+gameRoute+", gameId = "+gameId);
        activity.startActivity(intent);
    }

    /**
     * Takes the same extras as start2, but only a caller started this way receives the cover path
     * that actionType 2 sets with setResult.
     */
    public static void startForResult(Activity activity,String gameId,String gameRoute,int actionType, int requestCode){
        Intent intent=new Intent(activity,BindGameActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameRoute", gameRoute);
        intent.putExtra("actionType", actionType);
        Logger.d("gameRoute = "+gameRoute+", gameId = "+gameId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_game;
    }

    @Override
    public BindGamePresenter createPresenter() {
        return new BindGamePresenter();
    }


    @Override
    public void bindListeners() {
        super.bindListeners();
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.confirm).setOnClickListener(this::onConfirmClicked);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search: it clears the current results
                // and requests page 1 with the typed text. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    selectedIndex=0;
                    games.clear();
                    if(gameAdapter != null) gameAdapter.notifyDataSetChanged();
                    page=1;
                    presenter.search(searchInput.getText().toString(), ""+page, ""+pageSize);

                    InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(v,InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0); //隐藏键盘
                    return true;
                }
                return false;

            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();
        confirmButton = (TextView) findViewById(R.id.confirm);
        gameRecyclerView = (EmptyRecyclerView)findViewById(R.id.game_list);
        searchInput = (EditText)findViewById(R.id.search_input);
        refreshLayout = findViewById(R.id.refresh_layout);
        actionType = getIntent().getIntExtra("actionType", 0);
        gameId = getIntent().getStringExtra("gameId");
        gameRoute = getIntent().getStringExtra("gameRoute");
    }

    /**
     * Rolls back the page counter only for a failed load-more. If page 3 fails, page drops back to
     * 2, so the next scroll asks for page 3 again; a failed first page leaves page at 1.
     */
    @Override
    public void onError(Throwable t, int request, String errorMsg) {
        super.onError(t, request, errorMsg);
        if(loading && page > 1) page--;
        loading = false;
        refreshLayout.setRefreshing(false);

        showShortToast(errorMsg);

    }


    /**
     * The parameter shadows the field; this.games is the full list shown by the adapter, and the
     * new page is appended to it.
     */
    @Override
    public void onSearchSuccess(ArrayList<GameDataBean> games){

        initRecyclerView();
        refreshLayout.setRefreshing(false);

        // A full page suggests there may be more: with pageSize 10, a page of 10 keeps load-more
        // on and a page of 7 turns it off.
        gameAdapter.setHasMore(games.size() >= pageSize);

        this.games.addAll(games);
        gameAdapter.notifyDataSetChanged();

        loading = false;

        // The empty view is shown only when page 1 comes back empty; an empty later page leaves
        // the earlier results on screen.
        if(games.size() == 0 && page == 1) {
            findViewById(R.id.empty_search).setVisibility(View.VISIBLE);

        } else {
            findViewById(R.id.empty_search).setVisibility(View.GONE);
        }

    }

    @Override
    public void onBindSuccess(String msg) {

        closeActivity();

        ActivityLauncher.startActivityWithExtras(
                this,
                GameDetailActivity.class,
                "gameId",
                selectedGameId);


        // Posts event code 34 with the gameId received in the launching intent, not the selected
        // game's id.
        EventBus.getDefault().post(new MessageEvent(34, gameId));
    }


    public final void bindGame(){
        presenter.bind(gameRoute, selectedGameId);
    }

    public final void initRecyclerView() {
        if(gameAdapter !=null) return;
        gameRecyclerView.setLayoutManager(new GridLayoutManager(BindGameActivity.this, 3));//3列
        // Runs before gameAdapter is assigned; this works because the lookup reads gameAdapter
        // only later, during layout.
        configureSpanSize(gameRecyclerView);
        gameAdapter = new GameAdapter(BindGameActivity.this, games);
        gameRecyclerView.setAdapter(gameAdapter);
        gameRecyclerView.addItemDecoration(new SpaceItemDecoration3(this));

        View emptyView = findViewById(R.id.empty_search);
        emptyView.setVisibility(View.INVISIBLE);
        gameRecyclerView.setmEmptyView(emptyView);
        gameRecyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The loading flag keeps one request per page; page is advanced before the request
                // and rolled back by onError if the request fails.
                if(!loading){
                    page++;
                    loading=true;
                    presenter.search(searchInput.getText().toString(), ""+page, ""+pageSize);
                }
            }
        });

        gameAdapter.setOnItemClickListener(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object item, int position) {
                // Ignores taps outside the list, then moves the selected flag from the old index
                // to the tapped one and refreshes just those two cells.
                if(games ==null || games.size()<=position ) return;
                games.get(selectedIndex).setSelected(false);
                gameAdapter.notifyItemChanged(selectedIndex);
                games.get(position).setSelected(true);
                gameAdapter.notifyItemChanged(position);
                selectedIndex = position;
                selectedGameId=games.get(position).getId();
                confirmButton.setBackground(getResources().getDrawable(R.drawable.big_button_highlight_bg));
                confirmButton.setTextColor(getResources().getColor(R.color.white));
            }
        });

    }

    private void onConfirmClicked(View view) {
        if(selectedIndex >= games.size()) return;

        // Case 0 binds using selectedGameId, which only a grid tap sets; cases 1 and 2 use the
        // game at selectedIndex, and the JSON is sent only in case 1.
        String job = (new Gson()).toJson(games.get(selectedIndex));
        switch (actionType){
            case 0:
                bindGame();
                break;
            case 1:
                closeActivity();
                EventBus.getDefault().post(new MessageEvent(36, job));
                break;
            case 2:
                // The download runs on a new thread, and CacheCoverTask posts the result back to
                // the UI thread.
                new Thread(new CacheCoverTask(BindGameActivity.this)).start();
                break;
        }
    }

    private void onBackClicked(View view){
        closeActivity();
    }

    private void onCloseClicked(View view) {
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void onRefresh() {
        selectedIndex=0;
        games.clear();
        if(gameAdapter != null) gameAdapter.notifyDataSetChanged();
        page=1;
        presenter.search(searchInput.getText().toString(), ""+page, ""+pageSize);
    }

    public final void closeActivity(){
        finish();
        overridePendingTransition(0, R.anim.common_slide_out_bottom);
    }

    /**
     * 防止recycleView最后一行不正常，占据三个位置
     */
    public final void configureSpanSize(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemType = gameAdapter.getItemViewType(position);
                    // Items of view type 0 take one of the three columns; any other view type
                    // spans the full row.
                    return itemType== 0 ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }
}
