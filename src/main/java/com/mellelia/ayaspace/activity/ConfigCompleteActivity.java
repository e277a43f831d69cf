/*
 * Runs after a config is created: it reads the CreateConfigDoneBean and game id from the intent
 * and at once shows a summary dialog with the cover, avatar, user name and level name. The
 * dialog's back button asks the presenter to load devices for the config's adc id. showDevices
 * stores the devices in the view model's LiveData and opens a bottom popup; the LiveData observer
 * builds that popup on first use and refreshes its adapter. In the popup, taps toggle each
 * device's checked flag, and done joins the checked ids with commas and sends them with the adc id
 * and game id through sendConfigToDevices. Presenter errors appear as short toasts.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.ConfigDbInfoBean;
import com.mellelia.ayaspace.api.bean.CreateConfigDoneBean;
import com.mellelia.ayaspace.api.bean.DevicesDataBean;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;

import java.util.ArrayList;

import unnamed.ImageLoadUtils;
import unnamed.LogUtil;
import unnamed.ImmersionBar;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpaceItemDecoration3;
import unnamed.WindowAlphaHelper;
import unnamed.DialogBuilder;
import unnamed.DeviceAdapter;
import unnamed.BasePopupWindow;
import unnamed.AppViewModel;
import unnamed.ConfigCompleteView;
import unnamed.ConfigCompletePresenter;
import unnamed.SingleClickListener;

public class ConfigCompleteActivity extends BaseMvpActivity<ConfigCompletePresenter> implements ConfigCompleteView {

    public ImageView closeButton;
    public View popupView;
    public RecyclerView deviceList;
    public TextView cancelText;
    public DeviceAdapter adapter;
    public BasePopupWindow dialog;
    public String gameId;
    public CreateConfigDoneBean configResult;
    public AppViewModel viewModel;

    /**
     * Both extras are read back in initIntent, and the scene-transition options pair with the Fade
     * transitions set in getLayoutId.
     */
    public static void start(Activity mActivity, String gameId, CreateConfigDoneBean info) {
        Intent intent = new Intent(mActivity, ConfigCompleteActivity.class);
        intent.putExtra("mCreateConfigDoneBean", info);
        intent.putExtra("gameId", gameId);
        mActivity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(mActivity).toBundle());
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        cancelText.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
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
        setStatusBarEnabled(false);
        setupStatusBar();
        // Fade transitions for entering and leaving, matching the scene-transition bundle that
        // start passes.
        getWindow().setEnterTransition(new Fade()); //入场
        getWindow().setExitTransition(new Fade()); //出场
        return R.layout.activity_config_complete_layout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(AppViewModel.class);
        viewModel.getDevices().observe(this, new Observer<ArrayList<DevicesDataBean>>() {
            @Override
            public void onChanged(ArrayList<DevicesDataBean> devicesDataBeans) {
                // The popup and its adapter are created on the first device emission; later
                // emissions return early from setupDevicePopup and only hand the list to the
                // adapter.
                setupDevicePopup();
                adapter.setDevices(devicesDataBeans);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void findViews() {
        super.findViews();
        closeButton = findViewById(R.id.iv_close);
        cancelText = findViewById(R.id.cancel_text);
    }

    @Override
    public void initViews() {
        super.initViews();
        EventBus.getDefault().post(new MessageEvent(41, ""));
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // configResult must be read before showConfirmDialog, which dereferences it to fill the
        // dialog.
        configResult = (CreateConfigDoneBean) getIntent().getSerializableExtra("mCreateConfigDoneBean");
        gameId = getIntent().getStringExtra("gameId");
        showConfirmDialog();
    }

    @Override
    public ConfigCompletePresenter createPresenter() {
        return new ConfigCompletePresenter();
    }

    @Override
    public void onConfigSuccess(CreateConfigDoneBean item) {

    }

    @Override
    public void onDbInfo(ConfigDbInfoBean item) {

    }

    @Override
    public void onFailed(String info) {
        showShortToast(info);
    }

    @Override
    public void onMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onError(String info) {
        showShortToast(info);
    }

    @Override
    public void showDevices(ArrayList<DevicesDataBean> devices) {
        // LiveData setValue notifies active observers synchronously, so the popup and dialog are
        // built before showPushPop uses them.
        viewModel.getDevices().setValue(devices);

        showPushPop(closeButton);

    }

    @Override
    public void onDevicesError(String info) {
        // The presenter's message is ignored here; a fixed no-data text is shown and the popup is
        // dismissed if it exists.
        showShortToast(getResources().getString(R.string.no_data_2));
        dismissDialog();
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

        getWindow().getDecorView().requestApplyInsets();
    }

    public final void clearCheckedDevices() {
        // Every device's checked flag is cleared and the list is set again so the adapter redraws,
        // which makes each opening of the popup start with nothing checked.
        ArrayList<DevicesDataBean> oldList = viewModel.getDevices().getValue();
        if (oldList == null || oldList.size() == 0) {
            return;
        }
        for (DevicesDataBean device : oldList) {
            device.setChecked(false);
        }
        viewModel.getDevices().setValue(oldList);
    }

    public void dismissDialog() {
        //底部弹框消失
        WindowAlphaHelper.setBackgroundAlpha(ConfigCompleteActivity.this, 1.0f);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void setupDevicePopup() {

        // The popup is inflated and wired only once for the life of the activity.
        if (popupView != null) {
            return;
        }

        popupView = LayoutInflater.from(this).inflate(R.layout.popup_devices_layout, null);

        deviceList = popupView.findViewById(R.id.device_list);
        deviceList.setLayoutManager(new GridLayoutManager(this, 2));
        deviceList.addItemDecoration(new SpaceItemDecoration3(this));
        adapter = new DeviceAdapter(viewModel.getDevices().getValue(), this);
        deviceList.setAdapter(adapter);

        adapter.setOnItemClickListener(new DeviceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is toggled on the list held by the LiveData, and the same list is set
                // again so the observer refreshes the adapter.
                ArrayList<DevicesDataBean> oldList = viewModel.getDevices().getValue();
                if (oldList == null) {
                    return;
                }
                DevicesDataBean item = oldList.get(position);
                if (item == null) {
                    return;
                }
                item.setChecked(!item.isChecked());
                viewModel.getDevices().setValue(oldList);
            }
        });

        //底部弹出
        //初始化popwindow
        dialog = BasePopupWindow
                .create(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                .setBackground(new BitmapDrawable())
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.pop_bottom_animation)
                .setTouchable(true)
                .setClippingEnabled(false)
                .setOnClickListener(R.id.tv_cancel, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        dismissDialog();
                    }
                })
                .setOnClickListener(R.id.done_text, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        ArrayList<DevicesDataBean> oldList = viewModel.getDevices().getValue();
                        // Checked ids 7 and 9 give "7,9". If the list is null or empty, the
                        // no-selection toast check is skipped and the request is sent with an
                        // empty id string.
                        String ids = "";
                        if (oldList == null || oldList.size() == 0) {
                        } else {
                            //拼接选中设备的id，以逗号分隔
                            for (DevicesDataBean item : oldList) {
                                if (item.isChecked()) {
                                    ids = ids + (TextUtils.isEmpty(ids) ? item.getId() : ("," + item.getId()));
                                }
                            }

                            if (TextUtils.isEmpty(ids)) {
                                showShortToast(getString(R.string.no_device_selected));
                                return;
                            }
                        }

                        LogUtil.d("ids = " + ids);

                        // The adc id comes from the config result and the game id from the
                        // launching intent.
                        presenter.sendConfigToDevices(configResult.getAdcId(), gameId, ids);

                    }
                });
    }

    public final void showConfirmDialog() {

        // Shown immediately from initIntent; the back key or a touch outside closes it.
        DialogBuilder builder = DialogBuilder.create(this, R.style.Dialog_Alert)
                .setContentView(R.layout.dialog_calculate_done_layout)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .show();

        ImageView preview = (ImageView) builder.findView(R.id.preview_image);
        ImageLoadUtils.loadRoundImage(this, configResult.getCover(), R.mipmap.config_cover_placeholder, 10, preview);

        ImageView avatar = (ImageView) builder.findView(R.id.avatar_image);
        // The avatar URL is the server string resource followed by "northwind/" and the avatar
        // path.
        ImageLoadUtils.loadRoundImage(this, getString(R.string.server) + "northwind/" + configResult.getAvatarPath(), R.mipmap.avatar_placeholder, 10, avatar);

        ((TextView) builder.findView(R.id.user_name)).setText(configResult.getUserName());

        ((TextView) builder.findView(R.id.level_name)).setText(configResult.getName());

        // Preview closes the dialog and shows a toast, and publish only closes it. Back also
        // requests devices, which is the only route in this activity to the device popup.
        builder.setOnClickListener(R.id.preview_text, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        builder.dismiss();
                        showShortToast(getString(R.string.opening_setting_menu));
                    }
                })
                .setOnClickListener(R.id.publish_text, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        builder.dismiss();
                    }
                })
                .setOnClickListener(R.id.back_text, new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        builder.dismiss();
                        presenter.loadDevices(configResult.getAdcId());

                    }
                });
    }

    /**
     * Clears earlier selections, dims the window to 0.4 and shows the popup at the bottom center
     * of the window holding the given view.
     */
    public void showPushPop(View view) {
        clearCheckedDevices();
        WindowAlphaHelper.setBackgroundAlpha(ConfigCompleteActivity.this, 0.4f);
        dialog.showAtLocation(ConfigCompleteActivity.this, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
