/*
 * Lets the user search games by name, page through the results in a three-column grid, pick one
 * game and return it to the calling activity. A keyboard search and scrolling to the end both call
 * the presenter's searchGames with the current page and page size. Results come back through
 * showGames, which appends them to the shared games list, and onLoadFailed rolls the page counter
 * back. A picked game's id, cover and title go into the view model's config-info LiveData; its
 * observer restyles the confirm button, and confirming returns that bean under "mConfigInfo" with
 * RESULT_OK.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.GameData;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

import java.util.ArrayList;

import unnamed.ImmersionBar;
import unnamed.OnItemClickCallback;
import unnamed.SpaceItemDecoration3;
import unnamed.OnLoadMoreListener;
import unnamed.GameAdapter;
import unnamed.ChooseGameView;
import unnamed.ChooseGamePresenter;
import unnamed.AppViewModel;
import unnamed.SingleClickListener;

public class ChooseGameActivity extends BaseMvpActivity<ChooseGamePresenter> implements ChooseGameView {

    public GameAdapter adapter;
    public RelativeLayout emptyLayout;
    public AutoSwipeRefreshLayout refreshLayout;
    public EditText searchInput;
    public ImageView closeButton;
    public TextView confirmButton;
    public RecyclerView gameList;
    public AppViewModel viewModel;
    /**
     * Index in games of the item currently marked selected, starting at 0; it is checked against
     * the list size before use because a new search can shrink the list.
     */
    public int selectedPosition;
    public ArrayList<GameData> games = new ArrayList<>();
    /**
     * One-based page of the current search; it goes up before each load-more request and comes
     * back down in onLoadFailed only when that request came from load-more.
     */
    public int page = 1;
    public int pageSize = 50;
    /**
     * Set only by load-more, so a second scroll event cannot request another page while one is
     * pending; showGames or onLoadFailed clears it.
     */
    public boolean loading = false; //是否正在获取

    public static int REQUEST_CODE = 0X001;

    /**
     * The caller gets RESULT_OK with the "mConfigInfo" extra only after a confirm; the close
     * button finishes without calling setResult.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ChooseGameActivity.class);
        context.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // The view model is scoped to this activity and is seeded with an empty bean, so the
        // confirm and item-click handlers can call getValue() without a null check.
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        //设置空数据
        viewModel.getConfigInfo().setValue(new ConfigDetailModleBean());
        viewModel.getConfigInfo().observe(this, new Observer<ConfigDetailModleBean>() {
            @Override
            public void onChanged(ConfigDetailModleBean item) {
                // An empty or null game id gives the gray button style, and a non-empty one gives
                // the green style.
                String gameId = item.getGameId();
                updateConfirmButton(!TextUtils.isEmpty(gameId));
            }
        });

        //搜索(键盘回车)
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The list is cleared and page reset before the empty-text check, so searching
                // with blank text empties the grid without sending a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    games.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    String name = searchInput.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        return true;
                    }
                    // Page and page size go to the presenter as strings, for example "1" and "50"
                    // for a fresh search.
                    presenter.searchGames(name, page+"", pageSize+"");
                    //隐藏输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        //点击确定后返回所选游戏
        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Until an item click stores a game id, tapping confirm does nothing.
                String gameId = viewModel.getConfigInfo().getValue().getGameId();
                if (!TextUtils.isEmpty(gameId)) {
                    ConfigDetailModleBean mConfigInfo = viewModel.getConfigInfo().getValue();
                    setResult(Activity.RESULT_OK,
                            new Intent().putExtra("mConfigInfo", mConfigInfo));
                    finish();
                }
            }
        });

        closeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Status bar setup runs here, as a side effect of supplying the layout id.
        setStatusBarEnabled(false);
        setupStatusBar();
        return R.layout.activity_choose_game_layout;
    }

    @Override
    public void findViews() {
        super.findViews();

        emptyLayout = findViewById(R.id.empty_lay);
        refreshLayout = findViewById(R.id.simple_list_swipe_refresh);
        searchInput = findViewById(R.id.input_edit);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.confirm);
        gameList = findViewById(R.id.data_recycler_view);
    }

    @Override
    public void showEmpty(String message) {
        showShortToast(message);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        super.initViews();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        gameList.setLayoutManager(layoutManager);
        // Three columns per row, with spacing 5 passed to the decoration.
        gameList.addItemDecoration(new SpaceItemDecoration3(this, 5));
        adapter = new GameAdapter(this, games);
        gameList.setAdapter(adapter);
        gameList.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses whatever text is in the field now and advances the page first,
                // so page 1 becomes 2 for the next request.
                if (!loading) {
                    page++;
                    loading = true;
                    presenter.searchGames(searchInput.getText().toString(), page + "", pageSize + "");
                }
            }
        });

        //切换选中的游戏
        adapter.setOnItemClickCallback(new OnItemClickCallback() {
            @Override
            public void onItemClick(Object data, int position) {
                if (games == null || games.size() == 0) {
                    return;
                }

                // The old selection is cleared only if its index still exists, then the tapped
                // item is marked and both rows are redrawn.
                if (selectedPosition < games.size()) {
                    games.get(selectedPosition).setSelected(false);
                    adapter.notifyItemChanged(selectedPosition);
                }
                games.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
                selectedPosition = position;
                ConfigDetailModleBean value = viewModel.getConfigInfo().getValue();
                value.setGameId(games.get(position).getGameId());
                value.setCover(games.get(position).getCover());
                value.setTitle(games.get(position).getTitle());
                // The same bean is mutated and then set again so that observers fire, which turns
                // the confirm button green.
                viewModel.getConfigInfo().setValue(value);
            }
        });

    }

    @Override
    public void initIntent() {
        super.initIntent();
    }

    @Override
    public void onLoadFailed() {
        super.onLoadFailed();
        showShortToast(getString(R.string.net_work_error));
        // The page is rolled back only for a failed load-more, so page 3 returns to 2 and the next
        // scroll retries page 3; a failed first search leaves page at 1.
        if (loading) {
            loading = false;
            page--;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    public ChooseGamePresenter createPresenter() {
        return new ChooseGamePresenter();
    }

    public final void setupStatusBar() {
        //透明状态栏
        ImmersionBar.with(this).fitsSystemWindows(false)
                .init();
        ImmersionBar.with(this).fitsSystemWindows(false)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(false)
                        .navigationBarColor(R.color.white)
                        .init();

        BaseActivity.getTopActivity().getWindow().getDecorView().requestApplyInsets();
    }

    public final void updateConfirmButton(boolean isEdited) {
        // isEdited picks both the background drawable and the text color.
        confirmButton.setBackground(getResources().getDrawable(isEdited ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_bt_gray));
        confirmButton.setTextColor(getResources().getColor(isEdited ? R.color.white : R.color.text_color_gray));
    }

    @Override
    public void showGames(ArrayList<GameData> games) {
        loading = false;
        refreshLayout.setRefreshing(false);
        // Non-empty results are appended. An empty first page resets the config bean, which grays
        // the confirm button, and shows the empty layout. An empty later page changes nothing, and
        // page stays advanced.
        if (games != null && games.size() != 0) {
            this.games.addAll(games);
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.INVISIBLE);
        } else if (page == 1){
            viewModel.getConfigInfo().setValue(new ConfigDetailModleBean());
            emptyLayout.setVisibility(View.VISIBLE);
            showShortToast(getString(R.string.no_type));
        }
    }
}
