/*
 * Shows a game's configurations in a two-column, paged, pull-to-refresh grid, with a sort dropdown
 * and a bottom sheet for applying a configuration to checked devices. The presenter answers
 * through the ConfigView callbacks (showConfigs, showDevices, onLoadError and the collect
 * callbacks), and these write into ConfigViewModel LiveData. Observers registered in bindEvents
 * push those lists into the two adapters and keep the sort highlight and label in step. Paging
 * state lives in pageIndex, noMoreData and isLoading, and the applied sort index picks a key from
 * sortKeys for each fetch. Both popups dim the window to 0.6 alpha when shown and set it back to 1
 * when dismissed.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.ConfigListDataBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePopupWindow;
import unnamed.ConfigAdapter2;
import unnamed.ConfigPresenter;
import unnamed.ConfigView;
import unnamed.ConfigViewModel;
import unnamed.DeviceAdapter;
import unnamed.ImageLoader;
import unnamed.ImmersionBar;
import unnamed.Analytics;
import unnamed.Logger;
import unnamed.OnLoadMoreListener;
import unnamed.SingleClickListener;
import unnamed.SpaceItemDecoration3;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WindowAlphaHelper;

public class SingleConfigActivity extends BaseMvpActivity<ConfigPresenter> implements ConfigView, SwipeRefreshLayout.OnRefreshListener {
    public String gameId;
    public RelativeLayout backButton;
    public ImageView coverImage;
    /**
     * 1-based page requested next. onRefresh resets it to 1, and showConfigs advances it only when
     * a full page of 10 arrives.
     */
    public int pageIndex = 1;
    /**
     * Sent as the page size. showConfigs compares against a literal 10, so the two must change
     * together.
     */
    public final int pageSize = 10;
    public String cover;
    public String gameName;
    public TextView titleText;
    public View headerView;
    public View sortButton;
    public AutoSwipeRefreshLayout refreshLayout;
    public RecyclerView configRecyclerView;
    public ConfigAdapter2 configAdapter;
    public BasePopupWindow sortWindow;
    public View pushPopView;
    public BasePopupWindow pushPopWindow;
    /**
     * True from fetchData until showConfigs or onLoadError runs. Load-more is ignored while it is
     * set.
     */
    public boolean isLoading;
    public RecyclerView deviceRecyclerView;
    public DeviceAdapter deviceAdapter;
    public ConfigViewModel viewModel;
    /**
     * Indexed by sortType to pick the server sort key. Index 3 maps to "my", which the text_my
     * option selects.
     */
    public final String[] sortKeys = {"like", "new", "down", "my"};

    /**
     * Holds the pending sort index while the sort window is open. The applied value lives in the
     * view model's sort-type LiveData and is copied back here each time the window opens.
     */
    public int sortType;//0:热门；1：最新；2：下载最多
    public TextView myOption;
    public TextView likeOption;
    public TextView newOption;
    public TextView downOption;
    public View sortView;
    /**
     * Set when a page returns fewer than 10 items or page 1 comes back empty. Only onRefresh
     * clears it.
     */
    public boolean noMoreData = false;
    /**
     * Index of the config whose collect button was last tapped. It is set only in onCollectClick
     * and is reused by the collect callbacks and the apply-to-devices button.
     */
    public int selectedPosition;
    public TextView sortLabel;

    @Override
    public void initViews() {
        super.initViews();
        coverImage = findViewById(R.id.image_cover);
        titleText = findViewById(R.id.text_game_title);
        headerView = findViewById(R.id.header_layout);
        sortButton = findViewById(R.id.sort_button);
        backButton = findViewById(R.id.game_arrow_back);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        configRecyclerView = findViewById(R.id.rv_config_list);
        sortLabel = findViewById(R.id.text_sort_label);
        // The push sheet layout is inflated here, unattached, so initDeviceGrid can find its
        // device list before the popup is built around it.
        pushPopView = LayoutInflater.from(this).inflate(R.layout.window_push, null);

    }

    @Override
    public void initData() {
        super.initData();
        // The extras use the keys written by start, and a missing extra yields null.
        gameId = getIntent().getStringExtra("gameId");
        cover = getIntent().getStringExtra("cover");
        ImageLoader.load(this, cover, coverImage, R.drawable.ic_default_logo);
        gameName = getIntent().getStringExtra("gameName");
        titleText.setText(gameName);

        viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // Empty lists are seeded before the adapters are built, so the adapters get non-null
        // lists. The in-place edits elsewhere (clear, addAll, toggling checks) then never meet a
        // null value.
        viewModel.getConfigLiveData().setValue(new ArrayList<ConfigListDataBean.ListDTO>());
        viewModel.getDeviceLiveData().setValue(new ArrayList<DevicesDataBean>());

        // 设置 RecyclerView
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        configRecyclerView.setLayoutManager(gridLayoutManager);
        configRecyclerView.addItemDecoration(new SpaceItemDecoration3(this, 5));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();

        // initSortWindow must run before anything calls setTypeSelection(int, boolean), because
        // that method dereferences the option TextViews it looks up.
        initDeviceGrid();
        initSortWindow();
        initTypeSelection();

    }

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this turns off the base class's status bar setting and
        // applies this screen's bar styling.
        setStatusBarEnabled(false);
        systemUiVisibility();
        return R.layout.activity_single_config;
    }

    @Override
    public void onPageResumed() {
        super.onPageResumed();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The guard stops the spinner only when it is active. dismissPushPop also restores the
        // window alpha, so an open apply sheet closes when a request finishes.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissPushPop();
    }


    @Override
    public void onLoadError(Throwable e, int code, String msg) {
        super.onLoadError(e, code, msg);
        // Clearing isLoading lets a later scroll retry the failed page, since pageIndex was not
        // advanced.
        isLoading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissPushPop();
        // Example: msg "timeout" with code 500 shows "timeout(500)".
        showShortToast(msg + "(" + code + ")");
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showDevices(ArrayList<DevicesDataBean> devices) {
        // The list is published even when empty, which clears the sheet's grid. The sheet opens
        // only when at least one device came back.
        viewModel.getDeviceLiveData().setValue(devices);
        if (devices == null || devices.size() == 0) {
            return;
        }
        showPushPop(configRecyclerView);
    }


    @Override
    public void onCollectFailed(String msg) {
        showShortToast(getString(R.string.collect_failed));
        dismissPushPop();
    }

    /**
     * Launches this screen. initData reads the three extras back under the same keys.
     */
    public static void start(Activity context, String gameId, String cover, String gameName) {
        Intent intent = new Intent(context, SingleConfigActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("cover", cover);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }


    /**
     * Builds the apply-to-devices sheet around pushPopView. viewModel must already exist, because
     * the adapter and listeners read its device LiveData.
     */
    public final void initDeviceGrid() {
        //下推弹窗离的的gridview配置
        deviceRecyclerView = pushPopView.findViewById(R.id.rv_device_list);
        deviceRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        deviceRecyclerView.addItemDecoration(new SpaceItemDecoration3(this));
        deviceAdapter = new DeviceAdapter(viewModel.getDeviceLiveData().getValue(), this);
        deviceRecyclerView.setAdapter(deviceAdapter);
        deviceAdapter.setOnCheckListener(new DeviceAdapter.OnCheckListener() {
            @Override
            public void onCheck(int position) {
                ArrayList<DevicesDataBean> devices = viewModel.getDeviceLiveData().getValue();
                if (devices == null) {
                    return;
                }
                DevicesDataBean deviceItem = devices.get(position);
                if (deviceItem == null) {
                    return;
                }
                // Toggles the tapped device in place and republishes the same list, which makes
                // the device observer rebind the adapter.
                deviceItem.setChecked(!deviceItem.isChecked());
                viewModel.getDeviceLiveData().setValue(devices);
            }
        });

        pushPopWindow = BasePopupWindow.createPopup(pushPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pushPopWindow.setBackgroundDrawable(new BitmapDrawable())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.Animation_Design_BottomSheetDialog)
                .setFocusable(true)
                .setTouchable(false)
                .setOnClickListener(R.id.tvCancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissPushPop();
                    }
                })
                .setOnClickListener(R.id.btn_completed, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Builds a comma-separated id list of the checked devices, and the first
                        // id gets no leading comma. For example, checked ids 7 and 9 give "7,9".
                        String checkedDeviceIds2 = "";
                        ArrayList<DevicesDataBean> devices = viewModel.getDeviceLiveData().getValue();
                        if (devices == null || devices.size() == 0) {
                            return;
                        }
                        for (DevicesDataBean item : devices) {
                            if (!item.isChecked()) {
                                continue;
                            }
                            checkedDeviceIds2 = checkedDeviceIds2 + (TextUtils.isEmpty(checkedDeviceIds2) ? item.getId() : ("," + item.getId()));
                        }
                        if (TextUtils.isEmpty(checkedDeviceIds2)) {
                            showShortToast(getString(R.string.no_select_aya));
                            return;
                        }
                        Logger.debug("ids = " + checkedDeviceIds2);
                        // Applies the config at selectedPosition (the item whose collect button
                        // was last tapped) to the checked devices for this game.
                        presenter.applyToDevices(viewModel.getConfigLiveData().getValue().get(selectedPosition).getId(), gameId, checkedDeviceIds2);

                    }
                });
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        pageIndex = 1;
        // Page 1 is fetched again and the end-of-list flag is cleared, so showConfigs will replace
        // the list rather than append to it.
        noMoreData = false;
        fetchData(true);

    }

    /**
     * Builds the sort dropdown. Option taps only mark a pending choice, and nothing is refetched
     * until the completed button is pressed.
     */
    public final void initSortWindow() {
        sortView = LayoutInflater.from(this).inflate(R.layout.window_dropdown, null);
        myOption = sortView.findViewById(R.id.text_my);
        likeOption = sortView.findViewById(R.id.text_most);
        newOption = sortView.findViewById(R.id.text_newest);
        downOption = sortView.findViewById(R.id.text_download);

        sortWindow = BasePopupWindow.createPopup(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        sortWindow.setBackgroundDrawable(new BitmapDrawable())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.Animation_Design_BottomSheetDialog)
                .setFocusable(true)
                .setTouchable(false)
                .setOnClickListener(R.id.text_my, sortClickListener)
                .setOnClickListener(R.id.text_most, sortClickListener)
                .setOnClickListener(R.id.text_newest, sortClickListener)
                .setOnClickListener(R.id.text_download, sortClickListener)
                .setOnClickListener(R.id.tvCancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissSortWindow();
                    }
                })
                .setOnClickListener(R.id.btn_completed, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissSortWindow();
                        // Compares against the unboxed applied index. Confirming the same sort
                        // only closes the window, without a reload.
                        if (viewModel.getSortTypeLiveData().getValue() == sortType) {
                            return;
                        }
                        // Publishes the new choice through the tab-state LiveData, whose observers
                        // update the applied sort index and label. onRefresh then reloads page 1
                        // with sortKeys[sortType].
                        setTypeSelection(sortType);
                        onRefresh();
                    }
                });
    }


    @Override
    public void showConfigs(ConfigListDataBean configs) {
        // The title shows the server's total count, e.g. "Game(42)", whatever number of items has
        // been loaded so far.
        titleText.setText(gameName + "(" + configs.getCount() + ")");
        isLoading = false;
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);

        ArrayList<ConfigListDataBean.ListDTO> result = (ArrayList<ConfigListDataBean.ListDTO>) configs.getList();
        if (result == null || result.size() == 0) {
            // An empty first page clears the grid and stops paging. An empty later page leaves the
            // list as it is.
            if (pageIndex == 1) {
                noMoreData = true;
                ArrayList<ConfigListDataBean.ListDTO> oldConfigs = viewModel.getConfigLiveData().getValue();
                oldConfigs.clear();
                viewModel.getConfigLiveData().setValue(oldConfigs);
            }
            return;
        }
        if (pageIndex == 1) {
            configRecyclerView.setVisibility(View.VISIBLE);
        }
        ArrayList<ConfigListDataBean.ListDTO> configs1 = viewModel.getConfigLiveData().getValue();
        if (pageIndex == 1) {
            // Page 1 replaces the list, and later pages append to it.
            configs1.clear();
        }

        // Exactly a full page advances to the next page, and a short page marks the end. Example:
        // 23 items arrive as 10 (page 2 next), 10 (page 3 next), then 3, which sets noMoreData.
        if (result.size() == 10) {
            pageIndex++;
        } else if (result.size() < 10) {
            noMoreData = true;
        }

        configs1.addAll(result);
        if (configs1.size() == 0) {
            return;
        }
        viewModel.getConfigLiveData().setValue(configs1);
    }


    @Override
    public void onCancelCollectSuccess(String msg) {
        presenter.collect(viewModel.getConfigLiveData().getValue().get(selectedPosition).getId());
        ArrayList<ConfigListDataBean.ListDTO> configs = viewModel.getConfigLiveData().getValue();
        if (configs == null) {
            return;
        }
        // Marks the item as not collected locally and republishes the list so the grid redraws.
        configs.get(selectedPosition).setCollectionState(false);
        viewModel.getConfigLiveData().setValue(configs);
        return;
    }

    /**
     * Unchecks every device in place and republishes the list so the sheet redraws. A missing or
     * empty list is left alone.
     */
    public final void clearDeviceChecks() {
        ArrayList<DevicesDataBean> devices = viewModel.getDeviceLiveData().getValue();
        if (devices == null || devices.size() == 0) {
            return;
        }
        for (DevicesDataBean item : devices) {
            item.setChecked(false);
        }
        viewModel.getDeviceLiveData().setValue(devices);
    }

    public void dismissPushPop() {
        WindowAlphaHelper.setWindowAlpha(this, 1f);
        pushPopWindow.dismiss();
    }

    public void dismissSortWindow() {
        WindowAlphaHelper.setWindowAlpha(this, 1f);
        sortWindow.dismiss();
    }

    public void showPushPop(View parent) {
        //每次弹出前，清空一下所有勾选项
        clearDeviceChecks();
        // Dims the activity to 60% alpha while the sheet is up, and dismissPushPop sets it back to
        // 1.
        WindowAlphaHelper.setWindowAlpha(this, 0.6f);
        pushPopWindow.showAt(this, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showTypeWindow(View parent) {
        WindowAlphaHelper.setWindowAlpha(this, 0.6f);
        sortWindow.showAt(this, parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Seeds the pending choice from the applied sort and redraws the highlight, so a choice
        // left over from a cancelled session is discarded.
        sortType = viewModel.getSortTypeLiveData().getValue();
        setTypeSelection(sortType, false);
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter();
    }


    /**
     * Requests the page in pageIndex with the sort key for sortType and a fixed "all" argument.
     * isLoading blocks load-more until a result or an error clears it.
     */
    public final void fetchData(boolean isRefresh) {
        isLoading = true;
        presenter.fetchConfigs(gameId, sortKeys[sortType], "all", pageIndex, pageSize, isRefresh);
    }


    public final void systemUiVisibility() {
        ImmersionBar.with(this)
                .fullScreen(false)
                .init();
        // The bar is configured a second time, adding dark-font, fits-system-windows and colour
        // settings. Insets are then re-requested on the top activity's decor view.
        ImmersionBar.with(this)
                .fullScreen(false)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_bottom_navi)
                .init();
        BaseActivity.getTopActivity().getWindow().getDecorView().requestApplyInsets();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void bindEvents() {
        super.bindEvents();
        // Opens configuration creation, prefilled with this game's id, name and cover.
        findViewById(R.id.tv_upload_config).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ConfigDetailModleBean gameBean = new ConfigDetailModleBean();
                gameBean.setGameId(gameId);
                gameBean.setTitle(gameName);
                gameBean.setCover(cover);
                CreateConfigActivity.start4(SingleConfigActivity.this, gameBean);
            }
        });

        sortButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Analytics.trackEvent("cfg_list_sort");
                showTypeWindow(v);
            }
        });
        // Every setValue on the config list, including republishing the same list after in-place
        // edits, rebinds the adapter and redraws the whole grid.
        viewModel.getConfigLiveData().observe(this, new Observer<ArrayList<ConfigListDataBean.ListDTO>>() {
            @Override
            public void onChanged(ArrayList<ConfigListDataBean.ListDTO> listDTOS) {
                configAdapter.updateData(listDTOS);
                configAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getDeviceLiveData().observe(this, new Observer<ArrayList<DevicesDataBean>>() {
            @Override
            public void onChanged(ArrayList<DevicesDataBean> deviceModles) {
                deviceAdapter.setData(deviceModles);
                deviceAdapter.notifyDataSetChanged();
            }
        });
        // Maps the tab flags to a sort index: the last true flag wins, and all-false gives 0. For
        // example, [false, false, true, false] publishes 2.
        viewModel.getTabStateLiveData().observe(this, new Observer<ArrayList<Boolean>>() {
            @Override
            public void onChanged(ArrayList<Boolean> booleans) {
                int selectedState = 0;
                for (int i = 0; i < booleans.size(); i++) {
                    if (booleans.get(i)) {
                        selectedState = i;
                    }
                }
                viewModel.getSortTypeLiveData().setValue(selectedState);
            }
        });
        viewModel.getSortTypeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A change to the applied sort recolours the options and also updates the label,
                // because isScroll is false.
                setTypeSelection(integer, false);
            }
        });

        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        configRecyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.debug("isNoData " + noMoreData);
                // Skips while a request is in flight or the last page has been reached. Otherwise
                // it fetches pageIndex, which the previous full page already advanced.
                if (isLoading || noMoreData) {
                    return;
                }
                fetchData(true);
            }
        });
        // The adapter is built from the view model's list, so this needs the viewModel that
        // initData creates.
        configAdapter = new ConfigAdapter2(viewModel.getConfigLiveData().getValue(), this);
        configRecyclerView.setAdapter(configAdapter);
        configAdapter.setOnItemClickListener(new ConfigAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ConfigListDataBean.ListDTO configItem = viewModel.getConfigLiveData().getValue().get(position);
                ConfigDetailActivity.start(SingleConfigActivity.this, configItem.getId(), cover, gameId);
            }

            @Override
            public void onCollectClick(int position) {
                // Recorded before the guard so that the collect callbacks and the apply button act
                // on this item.
                selectedPosition = position;
                ArrayList<ConfigListDataBean.ListDTO> configs = viewModel.getConfigLiveData().getValue();
                if (configs == null || configs.size() == 0) {
                    return;
                }
                // Items already collected are uncollected, and all others are collected.
                if (configs.get(position).isCollectionState()) {
                    String id = configs.get(position).getId();
                    presenter.cancelCollect(id);
                } else {
                    presenter.collect(viewModel.getConfigLiveData().getValue().get(selectedPosition).getId());
                }

            }
        });
    }

    /**
     * Maps each option id to the sort index that matches sortKeys, then highlights it without
     * touching the label (isScroll true).
     */
    public SingleClickListener sortClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.text_my:
                    sortType = 3;
                    break;
                case R.id.text_most:
                    sortType = 0;
                    break;
                case R.id.text_newest:
                    sortType = 1;
                    break;
                case R.id.text_download:
                    sortType = 2;
                    break;
            }
            setTypeSelection(sortType, true);
        }
    };

    /**
     * Default selection: the first tab is flagged and the sort index is 0 ("like").
     */
    public final void initTypeSelection() {
        ArrayList<Boolean> tabStates = new ArrayList<>();
        tabStates.add(true);
        tabStates.add(false);
        tabStates.add(false);
        tabStates.add(false);
        viewModel.getTabStateLiveData().setValue(tabStates);
        viewModel.getSortTypeLiveData().setValue(0);
    }

    /**
     * Publishes a list with exactly one true flag. position must be 0 to 3, otherwise set throws
     * IndexOutOfBoundsException.
     */
    public final void setTypeSelection(int position) {
        ArrayList<Boolean> tabStates = new ArrayList<>();
        tabStates.add(false);
        tabStates.add(false);
        tabStates.add(false);
        tabStates.add(false);
        tabStates.set(position, true);
        viewModel.getTabStateLiveData().setValue(tabStates);
    }


    /**
     * Resets all four options to the normal colour, then highlights the one for position. isScroll
     * true leaves the sort label unchanged, while false also sets it. A position outside 0 to 3
     * leaves every option uncoloured.
     */
    public final void setTypeSelection(int position, boolean isScroll) {
        // 显示当前标题栏选中
        myOption.setTextColor(getResources().getColor(R.color.color_secitem_title));
        likeOption.setTextColor(getResources().getColor(R.color.color_secitem_title));
        newOption.setTextColor(getResources().getColor(R.color.color_secitem_title));
        downOption.setTextColor(getResources().getColor(R.color.color_secitem_title));
        switch (position) {
            case 0:
                likeOption.setTextColor(getResources().getColor(R.color.mellelia_color));
                if (!isScroll) {
                    sortLabel.setText(getString(R.string.most_popular_configurations));
                }
                break;
            case 1:
                newOption.setTextColor(getResources().getColor(R.color.mellelia_color));
                if (!isScroll) {
                    sortLabel.setText(getString(R.string.newest_configuration));
                }
                break;
            case 2:
                downOption.setTextColor(getResources().getColor(R.color.mellelia_color));
                if (!isScroll) {
                    sortLabel.setText(getString(R.string.most_downloaded));
                }
                break;
            case 3:
                myOption.setTextColor(getResources().getColor(R.color.mellelia_color));
                if (!isScroll) {
                    sortLabel.setText(getString(R.string.most_recent));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives MessageEvent posts on the main thread and ignores them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
    }
}
