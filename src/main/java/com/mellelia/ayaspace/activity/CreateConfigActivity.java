/*
 * Runs a three-step editor that builds a new configuration from a template passed in the intent.
 * It first asks the presenter for reference data, then showDbInfo receives it. The device, power,
 * resolution and shock lists go into one view model and the template into another. That second
 * model's observer copies each template field into separate LiveData and maps the template's
 * device ids onto known devices. The steps sit in a pager that cannot be swiped; tabs and EventBus
 * messages change pages, and a submit message gathers values from all three fragments for the
 * presenter, opening the completion screen on success.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.ConfigDetailModleBean;
import com.mellelia.ayaspace.api.bean.CreateConfigBean;
import com.mellelia.ayaspace.api.bean.CreateConfigDoneBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.zxing.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppViewModel;
import unnamed.BasicInfoFragment;
import unnamed.ConfigCompletePresenter;
import unnamed.ConfigCompleteView;
import unnamed.ConfigDbViewModel;
import unnamed.ConfigFragment;
import unnamed.Analytics;
import unnamed.ImageHelper;
import unnamed.PerformanceFragment;
import unnamed.SingleClickListener;
import unnamed.ImmersionBar;
import unnamed.StepPagerAdapter;
import org.greenrobot.eventbus.Subscribe;

public class CreateConfigActivity extends BaseMvpActivity<ConfigCompletePresenter> implements ConfigCompleteView{

    public BasicInfoFragment basicInfoFragment;
    public ConfigFragment configFragment;
    public PerformanceFragment performanceFragment;
    public View backButton;
    public NoSwipeViewPager stepPager;
    public TextView stepOneTab,stepTwoTab,stepThreeTab;
    public ConfigDbViewModel configDbViewModel;
    public AppViewModel stepViewModel;
    /**
     * Non-null from the start so getDeviceList() can be called on it; showDbInfo replaces it with
     * the loaded reference data.
     */
    public ConfigDbInfoBean configDbInfo=new ConfigDbInfoBean();
    /**
     * Index of the page last selected, kept in step by PageChangeListener.
     */
    public int currentStep;
    /**
     * Builds a scene-transition options bundle so the fade transitions set in getLayoutId play on
     * entry.
     */
    public static void start(Activity context,ConfigDetailModleBean configInfo){
        startWithOptions(context, configInfo, ActivityOptions
                .makeSceneTransitionAnimation(context).toBundle());
    }
    public static void start4(Activity context,ConfigDetailModleBean configInfo){
        start(context, configInfo);
    }
    /**
     * The template travels as a serializable extra under "mConfigInfo", which showDbInfo reads
     * back and casts.
     */
    public static void startWithOptions(Activity context,ConfigDetailModleBean configInfo,Bundle options){
        Intent intent=new Intent(context,CreateConfigActivity.class);
        intent.putExtra("mConfigInfo",configInfo);
        context.startActivity(intent, options);
    }
    @Override
    public void initListeners() {
        super.initListeners();
        // Step one is always reachable from its tab.
        stepOneTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                updateTabColors(0);
                stepPager.setCurrentItem(0);
            }
        });
        stepTwoTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Steps two and three stay locked until the basic info fragment reports its info
                // complete.
                if(!basicInfoFragment.infoComplete) return;
                updateTabColors(1);
                stepPager.setCurrentItem(1);

            }
        });
        stepThreeTab.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(!basicInfoFragment.infoComplete) return;
                updateTabColors(2);
                stepPager.setCurrentItem(2);
            }
        });
    }

    @Override
    public int getLayoutId() {
        setStatusBarEnabled(false);
        setupStatusBar();
        // Enter and exit fades pair with the scene-transition bundle built in start.
        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());
        return R.layout.activity_product_config_detail;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        configDbViewModel=new ViewModelProvider(this).get(ConfigDbViewModel.class);
        stepViewModel=new ViewModelProvider(this).get(AppViewModel.class);
        // Fires when showDbInfo posts the template; spreads each template field into its own
        // LiveData on the shared view model.
        stepViewModel.getConfigInfo().observe(this, new Observer<ConfigDetailModleBean>() {
            @Override
            public void onChanged(ConfigDetailModleBean configDetailModleBean) {
                ImageHelper.load(CreateConfigActivity.this,configDetailModleBean.getCover(),findViewById(R.id.config_cover),R.mipmap.config_cover_placeholder);
                stepViewModel.getName().setValue(configDetailModleBean.getName());
                stepViewModel.getSystem().setValue(configDetailModleBean.getSystem());
                ArrayList<CreateConfigBean.DeviceListDTO> devices=new ArrayList<>();
                String modelDevices = configDetailModleBean.getDeviceList();
                ArrayList<ConfigDbInfoBean.BaseDTO> sourceDevices = configDbInfo.getDeviceList();
                // Template device ids are matched against the loaded reference list in the
                // template's order. E.g. ids "2,5" against known ids 1, 2 and 3 give one entry for
                // 2, and 5 is dropped. A null or empty reference list yields no devices.
                if(!TextUtils.isEmpty(modelDevices)){
                    String[] deviceIds=modelDevices.split(",");
                    for(String id:deviceIds){
                        if(sourceDevices!=null&&sourceDevices.size()!=0){
                            for(ConfigDbInfoBean.BaseDTO baseDTO:sourceDevices){
                                if(id.equals(baseDTO.getId())){
                                    CreateConfigBean.DeviceListDTO deviceListDTO=new CreateConfigBean.DeviceListDTO();
                                    deviceListDTO.setId(baseDTO.getId());
                                    deviceListDTO.setDeviceName(baseDTO.getName());
                                    devices.add(deviceListDTO);
                                }
                            }
                        }
                    }
                }
                // Posted even when nothing matched, so observers get an empty list rather than a
                // stale one.
                stepViewModel.getDeviceList().setValue(devices);

                stepViewModel.getTdp().setValue(configDetailModleBean.getTdp());
                stepViewModel.getMaxTdp().setValue(configDetailModleBean.getMaxTdp());
                stepViewModel.getMinTdp().setValue(configDetailModleBean.getMinTdp());
                stepViewModel.getPowerSet().setValue(configDetailModleBean.getPowerSet());
                stepViewModel.getFps().setValue(configDetailModleBean.getFps());
                stepViewModel.getResolvingPower().setValue(configDetailModleBean.getResolvingPower());
                stepViewModel.getParameter().setValue(configDetailModleBean.getParameter());

            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        backButton=findViewById(R.id.id_control_cancel);
        stepPager=findViewById(R.id.id_step_pager);
        // Paging happens only through tabs and events, never by swiping.
        stepPager.setCanSwipe(false);//禁止滑动
        stepOneTab=findViewById(R.id.id_step_one);
        stepTwoTab=findViewById(R.id.id_step_two);
        stepThreeTab=findViewById(R.id.id_step_three);
        // Initial colours match updateTabColors(0): step one white, the other two grey.
        stepOneTab.setBackgroundColor(getResources().getColor(R.color.color_white));
        stepTwoTab.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
        stepThreeTab.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
    }

    @Override
    public void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        basicInfoFragment = new BasicInfoFragment();
        performanceFragment = new PerformanceFragment();
        configFragment = new ConfigFragment();
        fragments.add(basicInfoFragment);
        fragments.add(performanceFragment);
        fragments.add(configFragment);
        stepPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager(), fragments));
        stepPager.setCurrentItem(0);
        // A limit of 3 keeps all three fragments alive, so submitConfig can read fields from each
        // one whatever page is showing.
        stepPager.setOffscreenPageLimit(3);
        stepPager.setOnPageChangeListener(new PageChangeListener());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        /**
         * Tab clicks and event-driven page changes both end here, so the tab colours follow the
         * visible page.
         */
        @Override
        public void onPageSelected(int position) {
            // 当其中一页被选中时的响应
            currentStep=position;
            updateTabColors(position);
        }
    }
    @Override
    public void onDevicesLoaded(ArrayList<DevicesDataBean> devicesList) {

    }

    @Override
    public void onStepError(String msg) {

    }

    @Override
    public void onCreateDone(CreateConfigDoneBean createConfigBean) {
        // A null result is ignored; otherwise the completion screen opens with the template's game
        // id.
        if(createConfigBean==null)return;
        Analytics.track("cfg_create_done");
        ConfigCompleteActivity.start(this,stepViewModel.getConfigInfo().getValue().getGameId(),createConfigBean);
    }

    @Override
    public void onError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onUploadFailed(String msg) {

    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        // Only reference data is requested here; the intent's template is applied later, in
        // showDbInfo.
        presenter.loadDbInfo();
    }

    @Override
    public void showDbInfo(ConfigDbInfoBean configDbInfo) {
        // The reference bean must be stored before the template is posted at the end, because the
        // template observer matches device ids against it.
        this.configDbInfo=configDbInfo;
        configDbViewModel.getDeviceList().setValue(configDbInfo.getDeviceList());
        configDbViewModel.getPowerList().setValue(configDbInfo.getPowerList());
        configDbViewModel.getResolvingList().setValue(configDbInfo.getResolvingList());
        configDbViewModel.getShockList().setValue(configDbInfo.getShockList());
        Intent intent=getIntent();
        ConfigDetailModleBean configInfo= (ConfigDetailModleBean) intent.getSerializableExtra("mConfigInfo");
        stepViewModel.getConfigInfo().setValue(configInfo);
    }
    @NonNull
    @Override
    public ConfigCompletePresenter createPresenter() {
        return new ConfigCompletePresenter();
    }
    /**
     * Greys all three tabs, then whitens one; any step other than 0 or 1, such as 2, highlights
     * the third tab.
     */
    public final void updateTabColors(int step) {
        stepOneTab.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
        stepTwoTab.setBackgroundColor(getResources().getColor(R.color.color_dddddd));
        stepThreeTab.setBackgroundColor(getResources().getColor(R.color.color_dddddd));

        if (step == 0) {
            stepOneTab.setBackgroundColor(getResources().getColor(R.color.color_white));
        } else if (step == 1) {
            stepTwoTab.setBackgroundColor(getResources().getColor(R.color.color_white));
        } else {
            stepThreeTab.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
    }
    /**
     * Collects values from the view model and the three fragments and passes them in the fixed
     * argument order createConfig takes. The game id, name and device list come from the view
     * model the template observer filled.
     */
    public final void submitConfig(){
        String id=stepViewModel.getConfigInfo().getValue().getGameId();
        String name=stepViewModel.getName().getValue();
        ArrayList<CreateConfigBean.DeviceListDTO> deviceListDTOS = stepViewModel.getDeviceList().getValue();
        String deviceIds="";
        // Comma-joins device ids, e.g. ids 2 then 5 give "2,5"; an empty list gives "".
        for(CreateConfigBean.DeviceListDTO deviceListDTO:deviceListDTOS){
            if(TextUtils.isEmpty(deviceIds))
                deviceIds=deviceListDTO.getId();
            else
                deviceIds+=","+deviceListDTO.getId();
        }
        String photoFile=basicInfoFragment.getPhotoFile();
        // dbName and powerSet both carry the same powerSetValue as text.
        String dbName=performanceFragment.powerSetValue+"";
        String powerSet=performanceFragment.powerSetValue+"";
        String tdp=performanceFragment.tdpValue+"";
        ArrayList<ConfigDbInfoBean.BaseDTO> powerList = performanceFragment.powerList;
        String powerValue="";
        // The first checked power entry wins; with none checked powerValue stays empty.
        for(ConfigDbInfoBean.BaseDTO base:powerList){
            if(base.isChecked()){
                powerValue=base.getId();
                break;
            }
        }
        // The shock level is the seek bar's current progress, sent as text.
        String shock=performanceFragment.shockBar.getProgress()+"";
        ArrayList<ConfigDbInfoBean.BaseDTO> resolvingList = configFragment.resolvingList;
        String resolvingValue="";
        // The first checked resolution entry wins; with none checked resolvingValue stays empty.
        for(ConfigDbInfoBean.BaseDTO base:resolvingList){
            if(base.isChecked()){
                resolvingValue=base.getId();
                break;
            }
        }
        String performance=configFragment.performance;
        String shopName=configFragment.shopName;
        presenter.createConfig(
                id,
                name,
                deviceIds,
                photoFile,
                powerSet,
                tdp,
                dbName,
                powerValue,
                shock,
                resolvingValue,
                performance,
                shopName
        );
    }
    public final void setupStatusBar() {
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).darkStatusBarFont(false).apply();

        ImmersionBar.with(this).darkStatusBarFont(false)
                .darkNavigationBarIcon(false)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.color_white)
                .apply();

        Window window = getWindow();
        window.getDecorView().requestApplyInsets();
    }
    // step navigation, submit and cancel events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msgEvent) {
        // Delivered on the main thread, so pager calls are safe here. 37, 38 and 39 open steps one
        // to three, 40 submits and 41 closes the editor; other codes are ignored. Unlike the tabs,
        // these page changes do not check infoComplete.
        switch (msgEvent.what) {
            case 37:
                stepPager.setCurrentItem(0);
                break;
            case 38:
                stepPager.setCurrentItem(1);
                break;
            case 39:
                stepPager.setCurrentItem(2);
                break;
            case 40:
                submitConfig();
                break;
            case 41:
                finish();
                break;
            default:
                break;
        }
    }
}
