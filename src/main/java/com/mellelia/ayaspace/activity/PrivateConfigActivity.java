/*
 * Shows the user's own configs as a paged, pull-to-refresh list grouped under time headers, and
 * lets the user push a chosen config to one or more devices picked in a bottom popup. The
 * presenter loads pages and reports back through onConfigListLoaded, which merges each page into
 * the ViewModel's list; LiveData observers then redraw the adapters. The page, noMoreData,
 * isLoading and selectedIndex fields carry state between the load-more listener, the item
 * callbacks, the create animation and the popup's push button. initListener needs viewModel and
 * devicesAdapter to have been set by initData first.
 */
package com.mellelia.ayaspace.activity;

import android.app.ActivityOptions;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.ConfigFileBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.util.AutoSwipeRefreshLayout;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ImmersionBar;
import unnamed.SpaceItemDecoration3;
import unnamed.WindowAlphaHelper;
import unnamed.DeviceAdapter;
import unnamed.ConfigAdapter;
import com.opensource.svgaplayer.SVGACallback;
import unnamed.BasePopupWindow;
import unnamed.OnLoadMoreListener;
import unnamed.ConfigViewModel;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import unnamed.ConfigListView;
import unnamed.ConfigListPresenter;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;
import unnamed.Analytics;
import unnamed.DensityUtil;
import unnamed.ConfigSpaceDecoration;
import org.greenrobot.eventbus.Subscribe;

public class PrivateConfigActivity extends BaseMvpActivity<ConfigListPresenter> implements ConfigListView, SwipeRefreshLayout.OnRefreshListener {

    private SVGAImageView svgaImage;
    private RelativeLayout firstPanel;
    private RelativeLayout secondPanel;
    private View createView;
    private ImageView expandButton;
    private RelativeLayout emptyView;
    private RelativeLayout backButton;
    private ImageView coverImage;
    private ImageView topBarImage;
    private ImageView topBarMask;
    private RelativeLayout infoLayout;
    private AutoSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RecyclerView devicesRecyclerView;
    /**
     * Next page number to request. It is reset to 1 on refresh and advanced only when a full page
     * arrives.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Set in loadConfigs and cleared only by onConfigListLoaded or onRequestError, so load-more is
     * blocked while a request is in flight.
     */
    private boolean isLoading;
    /**
     * Running sum of vertical scroll deltas from the config list. It drives the fade of the two
     * top-bar images.
     */
    private int scrollOffset;
    private ConfigAdapter configAdapter;
    private ConfigViewModel viewModel;
    private DeviceAdapter devicesAdapter;
    /**
     * Position of the last tapped push button in the config list, which also holds time header
     * items. The create animation, onCollectionCanceled and the popup's push button all read it.
     */
    private int selectedIndex;
    /**
     * Set once a page comes back short or empty. Only onRefresh clears it.
     */
    private boolean noMoreData = false;

    private BasePopupWindow popupWindow;
    private View popupView;

    @Override
    public ConfigListPresenter createPresenter() {
        return new ConfigListPresenter();
    }

    @Override
    public int getLayoutId() {
        // Status bar styling is applied while the layout id is being supplied.
        setDefaultStatusBar(false);
        setupStatusBar();
        return R.layout.activity_private_config;
    }

    @Override
    public void initView() {
        super.initView();
        svgaImage = findViewById(R.id.svgaImage);
        firstPanel = findViewById(R.id.firstPanel);
        secondPanel = findViewById(R.id.secondPanel);
        createView = findViewById(R.id.create);
        expandButton = findViewById(R.id.expand_btn);
        emptyView = findViewById(R.id.emptyView);
        backButton = findViewById(R.id.back_btn);
        coverImage = findViewById(R.id.coverImage);
        topBarImage = findViewById(R.id.top_bar_image_1);
        topBarMask = findViewById(R.id.top_bar_image_2);
        infoLayout = findViewById(R.id.infoLayout);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        viewModel.getConfigList().setValue(new ArrayList<>());
        viewModel.getDevices().setValue(new ArrayList<>());

        // Fixed dp sizes are converted to pixels so the expand button keeps the same physical size
        // on any screen density.
        ViewGroup.MarginLayoutParams expandParams = (RelativeLayout.LayoutParams) expandButton.getLayoutParams();
        expandParams.topMargin = DensityUtil.dp2px(this, 82);
        expandParams.rightMargin = DensityUtil.dp2px(this, 15);
        expandParams.width = DensityUtil.dp2px(this, 134);
        expandParams.height = DensityUtil.dp2px(this, 84);
        expandButton.setLayoutParams(expandParams);

        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        // The cover keeps a 375:206 aspect ratio across the full screen width. For example, a
        // width of 1080 gives 1080 / 375.0 * 206 = 593.28, which is truncated to 593.
        int screenWidth =ScreenUtil.getScreenWidth(this);
        params.width = screenWidth;
        params.height = (int) (screenWidth / 375.0 * 206);
        coverImage.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
        // The info layout starts 155/206 of the way down the cover, so it overlaps the cover's
        // lower part. With a 593 px cover this is 593 / 206.0 * 155 = 446.18, truncated to 446.
        params2.topMargin = (int) (params.height / 206.0 * 155);
        infoLayout.setLayoutParams(params2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(PrivateConfigActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ConfigSpaceDecoration(PrivateConfigActivity.this));
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.autoRefresh();

        // Builds the device popup now, so devicesAdapter exists before initListener registers the
        // devices observer.
        setupDevicePopup();
    }

    @Override
    public void initOther() {
        super.initOther();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initListener() {
        super.initListener();

        // Every setValue on the config list, including in-place edits republished by this class,
        // rebinds the adapter and redraws the whole list.
        viewModel.getConfigList().observe(this, pieceBeans -> {
            configAdapter.setData(pieceBeans);
            configAdapter.notifyDataSetChanged();
        });

        viewModel.getDevices().observe(this, pieceBeans -> {
            devicesAdapter.setData(pieceBeans);
            devicesAdapter.notifyDataSetChanged();
        });

        secondPanel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                view.setVisibility(View.GONE);
                firstPanel.setVisibility(View.VISIBLE);
            }
        });

        firstPanel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                view.setVisibility(View.GONE);
                secondPanel.setVisibility(View.VISIBLE);
            }
        });

        expandButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Flips each panel independently. With one panel shown and the other gone, this
                // swaps which one is visible.
                firstPanel.setVisibility(firstPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                secondPanel.setVisibility(secondPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });

        createView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Analytics.onEvent("cfg_private_list_craete");
                SVGAParser svgaParser = new SVGAParser(PrivateConfigActivity.this);
                // If decoding fails, onError does nothing, so no animation plays and no navigation
                // to the create screen happens.
                svgaParser.decodeFromAssets("create_config.svga", new SVGAParser.ParseCallback() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImage.setVisibility(View.VISIBLE);
                        svgaImage.setImageDrawable(drawable);
                        // Plays once. Forward fill mode holds the last frame when the animation
                        // ends instead of clearing it.
                        svgaImage.setLoops(1);
                        svgaImage.setFillMode(SVGAImageView.FillMode.Forward);
                        svgaImage.startAnimation();
                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NonNull List<? extends File> list) {
                        Logger.d("onStep onPlay item = " + list.size());
                    }
                });
                // The callback is attached before decoding finishes, so it is in place by the time
                // startAnimation runs in onComplete.
                svgaImage.setCallback(new SVGACallback() {
                    @Override
                    public void onFinished() {
                        ConfigDetailModleBean data = new ConfigDetailModleBean();
                        ArrayList<ConfigFileBean.ConfigFileInfo> configs = viewModel.getConfigList().getValue();
                        // The create screen is prefilled from the last item whose push button was
                        // tapped, but only if that index is still inside the list. Otherwise an
                        // empty bean is passed.
                        if(configs != null && selectedIndex < configs.size()){
                            data.setGameId(viewModel.getConfigList().getValue().get(selectedIndex).getGameId());
                            data.setTitle(viewModel.getConfigList().getValue().get(selectedIndex).getTitle());
                            data.setCover(viewModel.getConfigList().getValue().get(selectedIndex).getCover());
                        }

                        CreateConfigActivity.startWithOptions(PrivateConfigActivity.this,
                                data,
                                ActivityOptions.makeSceneTransitionAnimation(PrivateConfigActivity.this).toBundle());

                        // The animation view is hidden half a second after the next screen is
                        // launched. The hide is posted back to the view's UI thread because the
                        // sleep runs on a background thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                svgaImage.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        svgaImage.setVisibility(View.INVISIBLE);
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                        // Hides the create button once the animation is past its midpoint.
                        // onResume shows it again when the user comes back.
                        if (percentage > 0.5) {
                            createView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onRepeat() {
                    }
                });
            }
        });

        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Logger.d("isNoData " + noMoreData);
                if (isLoading) {
                    return;
                }

                if (isNoMoreData()) {
                    return;
                }
                Analytics.onEvent("cfg_private_list_up");
                loadConfigs(true);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;

                // Alpha ramps linearly from 0 to 1 over the first 50 px of scroll, then stays at
                // 1. At an offset of 25 the alpha is 0.5.
                float alpha_1 = scrollOffset == 0 ? 0 : (scrollOffset > 50 ? 1 : scrollOffset / 50f);
                topBarImage.setAlpha(alpha_1);

                // The mask fades more slowly, over 200 px. At an offset of 25 its alpha is 0.125.
                float alpha_2 = scrollOffset == 0 ? 0 : (scrollOffset > 200 ? 1 : scrollOffset / 200f);
                topBarMask.setAlpha(alpha_2);
            }
        });

        configAdapter = new ConfigAdapter(viewModel.getConfigList().getValue(), this);
        recyclerView.setAdapter(configAdapter);

        configAdapter.setOnItemListener(new ConfigAdapter.OnItemListener() {
            @Override
            public void onPushClick(int position) {
                selectedIndex = position;
                ArrayList<ConfigFileBean.ConfigFileInfo> configFileInfos = viewModel.getConfigList().getValue();
                if (configFileInfos == null || configFileInfos.size() == 0) {
                    return;
                }

                // A collected item first has its collection cancelled. onCollectionCanceled then
                // requests devices, so both branches end in a device request for the selected
                // config.
                if (configFileInfos.get(position).isCollectionState()) {
                    String configId = configFileInfos.get(position).getId();
                    presenter.cancelCollection(configId);
                } else {
                    presenter.requestDevices(viewModel.getConfigList().getValue().get(selectedIndex).getId());
                }
            }

            @Override
            public void onItemClick(int position) {
                // Uses the position as an index into the ViewModel list, the same list the adapter
                // displays.
                ConfigFileBean.ConfigFileInfo config = viewModel.getConfigList().getValue().get(position);
                ConfigDetailActivity.start(PrivateConfigActivity.this, config.getId(), config.getCover(), config.getGameId());
            }
        });
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        // Stops the spinner and closes any open popup after each request completes. isLoading is
        // left for onConfigListLoaded to clear.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissPopupAndDim();
    }

    @Override
    public void onRequestError(Throwable throwable, int code, String msg) {
        super.onRequestError(throwable, code, msg);
        // Clearing isLoading here lets a later load-more retry after a failed request.
        isLoading = false;
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissPopupAndDim();
        showToast(msg + "(" + code + ")");
    }

    @Override
    public void onMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void onDevicesLoaded(ArrayList<DevicesDataBean> records) {
        viewModel.getDevices().setValue(records);
        if (records != null && records.size() != 0) {
            showPushPop(expandButton);
        }
    }

    @Override
    public void onPushSuccess(String successMsg) {
        showToast(getResources().getString(R.string.operator_success));
        dismissPopupAndDim();
    }

    @Override
    public void onConfigListLoaded(ConfigFileBean data) {
        this.isLoading = false;
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
        ArrayList<ConfigFileBean.ConfigFileInfo> pieces = data.getList();
        // An empty page on page 1 means the user has no configs: the list is cleared in place and
        // the empty view is shown. An empty later page only marks the end of the data.
        if (pieces == null || pieces.size() == 0) {
            if (page == 1) {
                Analytics.onEvent("cfg_private_list_bottom");
                ArrayList<ConfigFileBean.ConfigFileInfo> oldBeans = viewModel.getConfigList().getValue();
                oldBeans.clear();
                viewModel.getConfigList().setValue(oldBeans);
                emptyView.setVisibility(View.VISIBLE);
            }
            noMoreData = true;
            return;
        }

        if (page == 1) {
            // On the first page, the cover image comes from the first config that has a non-empty
            // cover. Configs without a cover are skipped.
            for (ConfigFileBean.ConfigFileInfo configFileInfo : pieces) {
                if (!TextUtils.isEmpty(configFileInfo.getCover())) {
                    ImageLoader.loadImage(this, configFileInfo.getCover(), coverImage, R.drawable.auto_white);
                    break;
                }
            }
        }

        if (page == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        ArrayList<ConfigFileBean.ConfigFileInfo> pieceBeans = viewModel.getConfigList().getValue();
        if (page == 1) {
            // A refresh replaces the list, so the old items and headers are dropped before the new
            // page is merged.
            pieceBeans.clear();
        }

        // A full page of 10 means more may follow, so the page number advances. A short page ends
        // paging. With 23 configs, pages 1 and 2 return 10 each and move page to 3, and page 3
        // returns 3 and sets noMoreData.
        if (pieces.size() == pageSize) {
            page++;
        } else if (pieces.size() < pageSize) {
            noMoreData = true;
        }

        // Merges into the same list object the LiveData holds, then republishes it so the
        // observers redraw.
        pieceBeans = appendWithTimeHeaders(pieceBeans, pieces);
        if (pieceBeans.size() == 0) {
            return;
        }
        viewModel.getConfigList().setValue(pieceBeans);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh restarts from the first page and re-enables load-more before
        // requesting.
        page = 1;
        noMoreData = false;
        Analytics.onEvent("cfg_private_list_down");
        loadConfigs(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (createView != null) {
            createView.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {

    }

    @Override
    public void onCollectionCanceled(String configId) {
        // Devices are requested for the selected config before its local collection flag is
        // cleared. The flag change is then republished so the adapter redraws the item.
        presenter.requestDevices(viewModel.getConfigList().getValue().get(selectedIndex).getId());
        ArrayList<ConfigFileBean.ConfigFileInfo> configFileInfos = viewModel.getConfigList().getValue();
        if (configFileInfos == null) {
            return;
        }
        configFileInfos.get(selectedIndex).setCollectionState(false);
        viewModel.getConfigList().setValue(configFileInfos);
    }

    private void loadConfigs(boolean isNextPage) {
        isLoading = true;
        // The flag tells the presenter whether this is a load-more call or a first-page load. The
        // page number and page size go along unchanged.
        presenter.loadConfigList(isNextPage, page, pageSize);
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    public void showPushPop(View view) {
        // Unchecks every device, so each opening of the popup starts with nothing selected.
        clearCheckedDevices();

        // Dims the window behind the popup to 60%. dismissPopupAndDim restores it to full opacity.
        WindowAlphaHelper.setBackgroundAlpha(this, 0.6f);
        popupWindow.showAt(this, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setupStatusBar() {
        // The second ImmersionBar chain also sets light status and navigation icons and a white
        // navigation bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.white)
                .init();

        // Asks the window to re-dispatch insets, so views pick up the fitsSystemWindows(false)
        // change.
        this.getWindow().getDecorView().requestApplyInsets();
    }

    private void setupDevicePopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_push_to_device, null);

        devicesRecyclerView = popupView.findViewById(R.id.devices);
        // Devices are shown in a two-column grid. The adapter starts with the same list instance
        // the ViewModel holds.
        devicesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        devicesRecyclerView.addItemDecoration(new SpaceItemDecoration3(this));
        devicesAdapter = new DeviceAdapter(viewModel.getDevices().getValue(), this);
        devicesRecyclerView.setAdapter(devicesAdapter);

        devicesAdapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<DevicesDataBean> data = viewModel.getDevices().getValue();
                if (data == null) {
                    return;
                }

                DevicesDataBean item = data.get(position);
                if (item == null) {
                    return;
                }

                // Toggles the tapped device and republishes the list, so the devices observer
                // redraws its checked state.
                item.setChecked(!item.isChecked());
                viewModel.getDevices().setValue(data);
            }
        });

        popupWindow = BasePopupWindow.create(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false)
                .withBackground(new BitmapDrawable())
                .outsideTouchable(true)
                .animationStyle(R.style.PopupWindowAnimaMenuStyle)
                .focusable(true)
                .clippingEnabled(false)
                .onViewClick(R.id.cancel_publish, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        dismissPopupAndDim();
                    }
                })
                .onViewClick(R.id.back_publish, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        ArrayList<DevicesDataBean> data = viewModel.getDevices().getValue();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        int size = data.size();
                        String ids = "";
                        // Builds a comma-separated list of checked device ids with no leading
                        // comma. If devices a, b and c exist and a and c are checked, the result
                        // is "a,c".
                        for (int i = 0; i < size; i++) {
                            DevicesDataBean item = data.get(i);
                            if (item.isChecked()) {
                                ids = ids + (TextUtils.isEmpty(ids) ? item.getId() : "," + item.getId());
                            }
                        }

                        // At least one device must be checked before a push request is sent.
                        if (TextUtils.isEmpty(ids)) {
                            showToast(getResources().getString(R.string.you_must_choose_one_device));
                            return;
                        }
                        Logger.d("ids = " + ids);
                        // Pushes the config at selectedIndex, the one whose push button opened
                        // this popup. onPushSuccess closes the popup when the push succeeds.
                        presenter.pushConfig(viewModel.getConfigList().getValue().get(selectedIndex).getId(), viewModel.getConfigList().getValue().get(selectedIndex).getGameId(), ids);

                    }
                });
    }

    private void clearCheckedDevices() {
        ArrayList<DevicesDataBean> data = viewModel.getDevices().getValue();
        if (data == null || data.size() == 0) {
            return;
        }

        for (DevicesDataBean device : data) {
            device.setChecked(false);
        }

        viewModel.getDevices().setValue(data);
    }

    // Appends list2 to list1, inserting a TIME header item whenever the short change time differs from the previous item.
    private ArrayList<ConfigFileBean.ConfigFileInfo> appendWithTimeHeaders(
            ArrayList<ConfigFileBean.ConfigFileInfo> list1, ArrayList<ConfigFileBean.ConfigFileInfo> list2) {
        // An empty second list leaves the first list unchanged.
        if (list2.size() == 0) {
            return list1;
        }
        String lastChangeTimeShort;
        // An empty target list starts with a header for the first incoming item. A non-empty one
        // continues from the time of its last item, so items with the same time that span two
        // pages share one header.
        if (list1.size() == 0) {
            lastChangeTimeShort = list2.get(0).getChangeTimeShort();
            list1.add(new ConfigFileBean.ConfigFileInfo(ConfigFileBean.ConfigFileInfo.TIME, lastChangeTimeShort));
        } else {
            lastChangeTimeShort = list1.get(list1.size() - 1).getChangeTimeShort();
        }

        // Example: merging items with times [x, x, y] into an empty list gives [header x, item,
        // item, header y, item]. Every incoming item is marked as a DATA entry.
        for (int i = 0; i < list2.size(); i++) {
            ConfigFileBean.ConfigFileInfo item = list2.get(i);
            String currChangeTimeShort = item.getChangeTimeShort();
            if (!lastChangeTimeShort.equals(currChangeTimeShort)) {
                lastChangeTimeShort = currChangeTimeShort;
                list1.add(new ConfigFileBean.ConfigFileInfo(ConfigFileBean.ConfigFileInfo.TIME, lastChangeTimeShort));
            }
            item.setType(ConfigFileBean.ConfigFileInfo.DATA);
            list1.add(item);
        }
        return list1;
    }

    public void dismissPopupAndDim() {
        // Restores full window opacity and closes the device popup. Request completion, request
        // errors, a successful push and the cancel button all end here.
        WindowAlphaHelper.setBackgroundAlpha(this, 1f);
        popupWindow.dismissPopup();
    }
}
