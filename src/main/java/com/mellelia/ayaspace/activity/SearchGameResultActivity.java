/*
 * Searches games by keyword and shows the matches in a two-column grid, 10 per page, starting from
 * the "text" extra of the launching intent. A new search from the keyboard, a pull-to-refresh and
 * scrolling to the end all call presenter.searchGames. Results from showSearchResult are appended
 * to the games list, which the adapter shares. The page and loading fields coordinate paging, and
 * onLoadFinished rolls back a page whose load did not complete.
 */
package com.mellelia.ayaspace.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.GameData;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.mellelia.ayaspace.view.EmptyRecyclerView;

import java.util.ArrayList;

import unnamed.ActivityLauncher;
import unnamed.OnItemClickCallback;
import unnamed.OnLoadMoreListener;
import unnamed.SearchGameAdapter;
import unnamed.SearchGamePresenter;
import unnamed.SearchGameView;
import unnamed.SpaceItemDecoration3;

public class SearchGameResultActivity extends BaseMvpActivity<SearchGamePresenter> implements SwipeRefreshLayout.OnRefreshListener, SearchGameView {
    public EmptyRecyclerView resultList;
    public SearchGameAdapter adapter;
    public ImageView backButton;
    public EditText searchInput;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the grid shows once it is notified.
     */
    public ArrayList<GameData> games = new ArrayList<>();
    public int page = 1;
    public int pageSize = 10;
    public AutoSwipeRefreshLayout refreshLayout;
    /**
     * True while a load-more request is in flight; it blocks a second scroll-triggered request and
     * tells onLoadFinished to roll the page back.
     */
    public boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_game_result;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A new search empties the old results and restarts at page 1 before sending
                    // the request.
                    games.clear();
                    page = 1;
                    presenter.searchGames(searchInput.getText().toString(), page+"", pageSize+"");
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // 显示或者隐藏输入法
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Returning true consumes the search action; any other editor action returns
                    // false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        resultList = findViewById(R.id.gameResultList);
        backButton = findViewById(R.id.back);
        searchInput = findViewById(R.id.searchInput);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        // Must run after the GridLayoutManager is set, because the lookup is installed only when
        // the manager is a GridLayoutManager.
        setGridSpanLookup(resultList);
        adapter = new SearchGameAdapter(this, games);
        resultList.setAdapter(adapter);
        resultList.addItemDecoration(new SpaceItemDecoration3(this));
        View emptyView = findViewById(R.id.empty);
        // The empty view is given to the list as well as being toggled directly in
        // showSearchResult.
        resultList.setmEmptyView(emptyView);
        resultList.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, e.g. from 2 to 3; if the load does not
                // complete, onLoadFinished brings it back to 2.
                if (!loading) {
                    page++;
                    loading = true;
                    presenter.searchGames(searchInput.getText().toString(), page+"", pageSize+"");
                }
            }
        });
        adapter.setOnItemClickCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object data, int position) {
                // The adapter passes the game id as the click data; an empty id opens nothing, and
                // a valid one opens GameDetailActivity with the extra "gameId".
                String id = (String) data;
                if (!TextUtils.isEmpty(id)) {
                    ActivityLauncher.startActivityWithExtras(SearchGameResultActivity.this, GameDetailActivity.class, "gameId", id);

                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        String text = getIntent().getStringExtra("text");
        // Filling the input with the launch text lets later refreshes and page loads reuse the
        // same keyword.
        searchInput.setText(text);
        presenter.searchGames(text, page+"", pageSize+"");
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // Always shows the request-error toast, then undoes a pending page increment only when a
        // load-more was in progress, and stops any refresh spinner.
        showShortToast(getString(R.string.game_list_request_error));
        if (loading) {
            page--;
            loading = false;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the results and restarts at page 1 using whatever is in the input now, which may
        // differ from the launch text.
        games.clear();
        page = 1;
        presenter.searchGames(searchInput.getText().toString(), page+"", pageSize+"");
    }

    @Override
    public SearchGamePresenter createPresenter() {
        return new SearchGamePresenter();
    }

    public final void setGridSpanLookup(RecyclerView mRecyclerView) {//处理跨布局
        final RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 0 takes one of the two columns; any other type spans the full row.
                    return (adapter.getItemViewType(position) == 0)
                            ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void showSearchResult(ArrayList<GameData> data) {
        refreshLayout.setRefreshing(false);
        // A full page means more may exist, e.g. 10 results with pageSize 10 gives true, while 7
        // gives false.
        adapter.setHasMore(data.size() >= pageSize);
        games.addAll(data);
        adapter.notifyDataSetChanged();
        loading = false;
        // The empty view appears only when the first page comes back empty; an empty later page
        // keeps the results already loaded.
        if (data.size() == 0 && page == 1) {
            findViewById(R.id.empty).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.empty).setVisibility(View.GONE);
        }
    }
}
