/*
 * Shows one shared configuration: it loads the detail for the adcId passed in the intent, fills
 * the header, stat texts and chip rows, and lets the user like, collect, share or copy it as a
 * template. The presenter does the request work and calls back into the view methods here. Sharing
 * goes through a bottom popup of devices. The device list lands in the view model's LiveData, an
 * observer pushes it into the adapter, and taps toggle check state on the list elements and
 * re-post the list so the grid redraws. The checked device ids are joined with commas and sent
 * back to the presenter.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDetailBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigDetailPresenter;
import unnamed.ConfigDetailView;
import unnamed.ConfigDetailViewModel;
import unnamed.DensityUtil;
import unnamed.DeviceAdapter;
import unnamed.Analytics;
import unnamed.ImageHelper;
import unnamed.LogUtil;
import unnamed.BasePopupWindow;
import unnamed.SingleClickListener;
import unnamed.SpaceItemDecoration3;
import unnamed.ImmersionBar;
import unnamed.WindowAlphaHelper;

public class ConfigDetailActivity extends BaseMvpActivity<ConfigDetailPresenter> implements ConfigDetailView {

    /**
     * Identifies the configuration for every presenter call; read from the "adcId" extra.
     */
    public String adcId;
    public ImageView coverImage,coverBlur;
    /**
     * Both come from intent extras; gameId is only used when sharing to devices.
     */
    public String cover,gameId;
    public ImageView likeButton,collectButton,shareButton,userAvatar;
    public TextView userNameText,adcNameText,fpsText,powerSetText,tdpText,shockText,resolvingPowerText,parameterText;
    public FlowLayout deviceFlowLayout,systemFlowLayout;
    public View backButton,createByModelButton;
    /**
     * Holds the device list that backs the share popup; selection state lives on its elements, not
     * in a separate set.
     */
    public ConfigDetailViewModel devicesViewModel;
    public RecyclerView devicesRecyclerView;
    public View devicesRootView;
    public DeviceAdapter devicesAdapter;
    /**
     * Built once in setupDevicePopup and reused for every share, so its contents are reset by
     * clearDeviceSelection rather than rebuilt.
     */
    public BasePopupWindow popupWindow;

    /**
     * The three values travel as string extras whose keys must match those read in initIntentData.
     */
    public static void start(Activity context,String adcId,String cover,String gameId){
        Intent intent=new Intent(context,ConfigDetailActivity.class);
        intent.putExtra("adcId",adcId);
        intent.putExtra("gameId",gameId);
        intent.putExtra("cover",cover);
        context.startActivity(intent);
    }
    @Override
    public void initListeners() {
        super.initListeners();
        // Records the event on roughly one call in ten, since Math.random() falls below 0.1 about
        // 10% of the time.
        if (Math.random() < 0.1d) Analytics.track("cfg_detail_scroll");
        // Every setValue on the device LiveData lands here and redraws the whole grid; this needs
        // initData to have created the view model and setupDevicePopup the adapter first.
        devicesViewModel.getDevices().observe(this, new Observer<ArrayList<DevicesDataBean>>() {
            @Override
            public void onChanged(ArrayList<DevicesDataBean> choseDeviceList) {
                devicesAdapter.setData(choseDeviceList);
                devicesAdapter.notifyDataSetChanged();
            }
        });
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });

        createByModelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Analytics.track("cfg_create_by_modle");

                presenter.createByModel(adcId);
            }
        });

        likeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                presenter.like(adcId);
            }
        });
        collectButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                presenter.collect(adcId);
            }
        });
        shareButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                presenter.share(adcId);
            }
        });
    }

    @Override
    public int getLayoutId() {

        // Turns off the base activity's status bar option and applies this screen's own immersive
        // setup before the layout id is returned.
        setStatusBarEnabled(false);
        setupStatusBar();
        return R.layout.activity_product_detail;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Every later step (intent data, detail rendering, listeners) assumes these fields have
        // been found here and are non-null.
        backButton = findViewById(R.id.id_detail_ic_back);
        userNameText=findViewById(R.id.user_name);
        userAvatar=findViewById(R.id.user_avatar);
        coverImage=findViewById(R.id.cover_img);
        coverBlur=findViewById(R.id.cover_img_blur);
        likeButton=findViewById(R.id.like_btn);
        collectButton=findViewById(R.id.id_collect_img);
        shareButton=findViewById(R.id.share_btn);
        adcNameText=findViewById(R.id.adl_name);
        createByModelButton=findViewById(R.id.id_cerate_by_module);
        fpsText=findViewById(R.id.fps_text);
        powerSetText=findViewById(R.id.power_set_text);
        tdpText=findViewById(R.id.tdp_text);
        shockText=findViewById(R.id.shock_text);
        resolvingPowerText=findViewById(R.id.resolving_power_text);
        parameterText=findViewById(R.id.parameter_text);
        deviceFlowLayout=findViewById(R.id.adc_devices);
        systemFlowLayout=findViewById(R.id.adc_system_list);

    }

    @Override
    public void initData() {
        super.initData();
        // The view model must exist before setupDevicePopup, which hands its current list to the
        // adapter; seeding an empty list keeps that list non-null.
        devicesViewModel=new ViewModelProvider(this).get(ConfigDetailViewModel.class);
        devicesViewModel.getDevices().setValue(new ArrayList<>());
        setupDevicePopup();
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // A missing extra yields null, and that null is what later reaches the presenter calls.
        adcId = getIntent().getStringExtra("adcId");
        cover = getIntent().getStringExtra("cover");
        gameId=getIntent().getStringExtra("gameId");
        // The same cover URL feeds the full image and a copy with 4dp rounded corners in
        // coverBlur; both views must already be found by initViews.
        ImageHelper.load(this, cover, coverImage, R.drawable.logo_default);
        ImageHelper.loadRounded(this,cover, R.mipmap.config_cover_placeholder, DensityUtil.dpToPx(this,4),coverBlur);
        presenter.loadDetail(adcId);
    }
    /**
     * Unchecks every device and re-posts the same list so the observer in initListeners redraws
     * the grid; does nothing for a null or empty list. Called before each popup showing so earlier
     * picks do not carry over.
     */
    public final void clearDeviceSelection(){
        ArrayList<DevicesDataBean> list = devicesViewModel.getDevices().getValue();
        if (list == null || list.size() == 0) {
            return;
        }
        for (DevicesDataBean tag : list) {
                tag.setChecked(false);
        }
        devicesViewModel.getDevices().setValue(list);
    }

    @Override
    public void showConfigDetail(ConfigDetailBean bean) {
        // A null bean leaves the screen untouched; a missing user only skips the header, while a
        // missing adcInfo stops before the stats and chips.
        if(bean==null)return;
        ConfigDetailBean.UserDTO user = bean.getUser();
        if(user!=null){
            userNameText.setText(user.getUserName());
            // The avatar URL is the test_img string resource, then "acme/", then the user's image
            // path, shown with 10dp rounded corners.
            ImageHelper.loadRounded(this, getResources().getString(R.string.test_img)+"acme/"+user.getUserImages(),  R.drawable.logo_default, DensityUtil.dpToPx(this,10),userAvatar);
        }
        ConfigDetailBean.AdcInfoDTO adcInfoDTO = bean.getAdcInfo();
        if(adcInfoDTO==null) return;
        // Icons mirror the like and collect flags in adcInfo; resetLikeIcon and resetCollectIcon
        // later force them back to the unselected image.
        likeButton.setImageResource(adcInfoDTO.isLikeState()?R.drawable.icon_ic_good_yes: R.drawable.icon_ic_good_no);
        collectButton.setImageResource(adcInfoDTO.isCollectionState()?R.drawable.icon_detail_collect_yes: R.drawable.icon_detail_collect_no);
        adcNameText.setText(adcInfoDTO.getName());
        powerSetText.setText(adcInfoDTO.getPowerSet());
        tdpText.setText(adcInfoDTO.getTdp());
        fpsText.setText(adcInfoDTO.getFps());
        shockText.setText(adcInfoDTO.getShock());
        resolvingPowerText.setText(adcInfoDTO.getResolvingPower());
        parameterText.setText(adcInfoDTO.getParameter());
        // Both chip rows are cleared first so a repeated call replaces the chips rather than
        // appending to them.
        deviceFlowLayout.removeAllViews();
        systemFlowLayout.removeAllViews();
        List<ConfigDetailBean.AdcInfoDTO.DeviceListDTO> deviceListDTOList = adcInfoDTO.getDeviceList();
        // One inflated chip per device name; a null device list leaves the row empty.
        if(deviceListDTOList!=null)
        for(ConfigDetailBean.AdcInfoDTO.DeviceListDTO device:deviceListDTOList){
           TextView deviceText = (TextView)LayoutInflater.from(this).inflate(R.layout.item_flow_custom_text_view,deviceFlowLayout,false);
           deviceText.setText(device.getDeviceName());
           deviceFlowLayout.addView(deviceText);
        }
        String system=adcInfoDTO.getSystem();
        // An empty or null system string leaves the system row empty and ends the method.
        if (TextUtils.isEmpty(system))return;
        String[] systemArray=system.split(",");
        // split drops trailing empty strings, so input such as "," yields a zero-length array and
        // no chips, while "A,B" yields two chips.
        if(systemArray.length!=0){
            for(String info:systemArray) {
                TextView systemText = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flow_custom_text_view, systemFlowLayout, false);
                systemText.setText(info);
                systemFlowLayout.addView(systemText);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void resetCollectIcon(String msg) {
        collectButton.setImageResource(R.drawable.icon_detail_collect_no);
    }

    @Override
    public void onRequestError(Throwable e, int code, String errorMsg) {
        super.onRequestError(e, code, errorMsg);
        showShortToast(errorMsg);
    }

    @Override
    public void resetLikeIcon(String msg) {
        likeButton.setImageResource(R.drawable.icon_ic_good_no);
    }
    @Override
    public void onLoadFailed(String s) {
        showShortToast(getString(R.string.requst));
        // Also closes the device popup and restores full window brightness so a failure does not
        // leave the screen dimmed.
        dismissPopupAndDim();
    }
    /**
     * Reverses showPushPop: sets window alpha back to 1 from 0.6, then dismisses. Relies on
     * setupDevicePopup having built popupWindow.
     */
    public void dismissPopupAndDim(){
        WindowAlphaHelper.setBackgroundAlpha(this, 1);
        popupWindow.dismiss();
    }
    @Override
    public void showDevices(ArrayList<DevicesDataBean> devices) {
        // The list is stored even when null or empty, but the popup only opens when there is at
        // least one device to pick.
        devicesViewModel.getDevices().setValue(devices);
        if(devices==null||devices.size()==0)return;
        showPushPop(coverImage);
    }

    @Override
    public void openCreateConfig(ConfigDetailModleBean configDetailModleBean) {
        CreateConfigActivity.start(this,configDetailModleBean);
    }

    @NonNull
    @Override
    public ConfigDetailPresenter createPresenter() {
        return new ConfigDetailPresenter();
    }
    /**
     * Applies the immersive bar twice; the second call adds light navigation icons, no
     * system-window fitting and a white status bar. requestApplyInsets then asks the top
     * activity's window to re-dispatch insets so the new fitting setting reaches the current
     * layout.
     */
    public final void setupStatusBar() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).darkStatusBarFont(false).apply();

        ImmersionBar.with(this).darkStatusBarFont(false)
                .darkNavigationBarIcon(false)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_white)
                .apply();

        Window window = getTopActivity().getWindow();
        window.getDecorView().requestApplyInsets();
    }
    public final void setupDevicePopup() {
        // Inflated without a parent because the popup, not the activity layout, hosts this view.
        devicesRootView = LayoutInflater.from(this).inflate(R.layout.include_device_pop, null);
        devicesRecyclerView = devicesRootView.findViewById(R.id.id_recycleView);
        // Devices are laid out two per row.
        devicesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        devicesRecyclerView.addItemDecoration(new SpaceItemDecoration3(this));
        // The adapter starts with the list currently in the view model, which initData seeds as an
        // empty list.
        devicesAdapter = new DeviceAdapter(devicesViewModel.getDevices().getValue(), this);
        devicesRecyclerView.setAdapter(devicesAdapter);
        devicesAdapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Flips the tapped device's checked flag on the list element itself and re-posts
                // the list, which makes the observer refresh the grid.
                ArrayList<DevicesDataBean> list = devicesViewModel.getDevices().getValue();
                if (list == null) return;
                DevicesDataBean tag = list.get(position);
                if (tag == null) {
                    return;
                }
                tag.setChecked(!tag.isChecked());
                devicesViewModel.getDevices().setValue(list);
            }
        });
        // Full width and content height, focusable, closed by touches outside it, and animated
        // with the bottom popup style.
        popupWindow = BasePopupWindow.create(devicesRootView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, false).setBackground(new BitmapDrawable())
                .setOutsideTouchable(true).setAnimationStyle(R.style.PopWindowBottomStyle).setFocusable(true).setClippingEnabled(false)
                .setChildClickListener(R.id.id_tv_close, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        dismissPopupAndDim();
                    }
                })
                .setChildClickListener(R.id.id_tv_next, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        ArrayList<DevicesDataBean> list = devicesViewModel.getDevices().getValue();
                        if (list == null || list.size() == 0) return;
                        // Joins checked device ids with commas in list order, e.g. checked ids 3
                        // and 7 give "3,7"; with none checked a hint toast is shown and nothing is
                        // sent.
                        String ids = "";
                        for (DevicesDataBean bean : list) {
                            if (bean.isChecked())
                                ids += TextUtils.isEmpty(ids) ? bean.getId() : "," + bean.getId();
                        }
                        if (TextUtils.isEmpty(ids)) {
                            showShortToast(getString(R.string.select_device_tips));
                            return;
                        }
                        LogUtil.d("ids = " + ids);
                        // Sends the configuration id, its game id and the chosen device ids
                        // together.
                        presenter.shareToDevices(adcId, gameId, ids);
                    }
                });

    }
    public void showPushPop(View anchor) {
        // Clears earlier picks, dims the window to 60% and shows the popup bottom-centred relative
        // to the anchor view; dismissPopupAndDim undoes the dim.
        clearDeviceSelection();
        WindowAlphaHelper.setBackgroundAlpha(this, 0.6f);
        popupWindow.showAtLocation(this, anchor, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }
}
