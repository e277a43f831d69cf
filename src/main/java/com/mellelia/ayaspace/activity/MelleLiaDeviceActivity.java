/*
 * Runs the control screen for one paired handheld. It reads the device's ScanResult from a JSON
 * extra in the launching intent, shows live hardware statistics, and lets the user switch the
 * vibration mode, the TDP profile, custom power and custom vibration strength. Commands go out
 * through the DeviceManager singleton. Replies arrive as EventBus MessageEvents, whose codes drive
 * the connection layout; packet 0x11 triggers a full decode of a status frame of at least 35
 * bytes. A Handler re-posts pollRunnable every two seconds to request status: mode and TDP clicks
 * stop that loop, certain reply packets restart it, and the showModeToast and showTdpToast flags
 * carry a pending confirmation toast to the next decoded frame. Bluetooth and location broadcasts
 * feed LiveData in DeviceViewModel, whose observers start reconnects.
 */
package com.mellelia.ayaspace.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.BindDeviceResponse;
import com.mellelia.ayaspace.api.bean.MessageEvent;
import com.mellelia.ayaspace.api.bean.ScanResult;
import com.mellelia.ayaspace.mvp.BaseMvpActivity;
import com.mellelia.ayaspace.view.ReboundHScrollView;
import com.mellelia.ayaspace.view.VerticalSeekBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;
import unnamed.ApiCall;
import unnamed.Analytics;
import unnamed.DensityUtil;
import unnamed.DeviceManager;
import unnamed.DevicePresenter;
import unnamed.DevicePrefs;
import unnamed.DeviceView;
import unnamed.DeviceViewModel;
import org.greenrobot.eventbus.EventBus;
import unnamed.HexUtil;
import unnamed.LanguageManager;
import unnamed.Logger;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ScreenUtil;
import unnamed.SingleClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;
import unnamed.WindowAlphaHelper;

/**
 * Implements DeviceView so the presenter can deliver the device upload result and errors. Almost
 * every field is public and is either a view bound in bindViews, a view found inside one of the
 * popups built in initData, or state shared between the click handlers, the event handler and the
 * frame decoder.
 */
public class MelleLiaDeviceActivity extends BaseMvpActivity<DevicePresenter> implements DeviceView {
    public ImageView connectionIcon, gameModeIndicator, infoButton, modeIcon, moreButton, backButton, shockToggleIcon, tdpToggleIcon, gameModeToggle, warningIcon, tdpWarningIcon, deviceImage;
    public TextView modeNameText, firstModeText, secondModeText, thirdModeText, fourthModeText, tdpFirstText, tdpSecondText, tdpThirdText, tdpFourthText, tdpValueText, powerConsumptionText, rpmText, clockText,
            ramText, memUsageText, gpuPowerText, gpuTempText, cpuPowerText, cpuTempText, cpuUsageText, gpuUsageText, gpuWarningText, cpuWarningText, batteryText, chargeStatusText,
            memoryText, statusText, titleText, deviceNameText, actionText;
    public ProgressBar cpuProgress, gpuProgress, memProgress;
    public LinearLayout touchpadButton, tdpPanel, shockPanel, connectingLayout, bluetoothSettingsLayout;
    public View deviceOptionView, deviceActionView;
    public PopupWindow deviceOptionPopup, devicePopup, customPowerPopup, customFeltPopup;
    public Button reconnectButton;
    public AlertDialog deviceDialog, disconnectDialog, tipDialog, reconnectDialog, confirmDialog;
    /**
     * showTdpToast and showModeToast are set by clicks and cleared by parseDeviceData once the
     * next frame has shown the toast. connected gates whether packet events are handled in
     * onEvent. deviceUploaded stops repeat image loads once one load has succeeded. scrollTracked
     * limits the scroll analytics event to one per touch gesture.
     */
    public boolean showTdpToast, gameModeOn, showModeToast, connected, deviceUploaded, scrollTracked;
    public ScanResult scanResult;
    /**
     * selectedMode and tdpMode come from the low and high nibbles of status byte 26 and choose
     * which buttons are highlighted. The rgb fields are stored from bytes 32 to 34 but not shown
     * on this screen. feltLevel and customPowerValue hold the values last computed from the
     * vertical seek bars until the user presses OK.
     */
    public int tdpMode, selectedMode, rgbMode, rgbBrightness, rgbColor, feltLevel, customPowerValue;
    public ProgressDialog loadingDialog;
    public RelativeLayout contentLayout, overlayLayout, headerLayout;
    public DeviceViewModel viewModel;
    public LocationManager locationManager;
    public View customFeltView, customPowerView, shockDivider, tdpDivider, shockPanelBackground, tdpPanelBackground;
    public ReboundHScrollView scrollView;
    public VerticalSeekBar shockSeekBar, powerSeekBar;
    /**
     * String ids for the four mode labels and for the mode names in toasts, index-aligned with
     * selectedMode 0 to 3. initData overwrites the first three for device type 2, so it must run
     * before the labels are set or any toast reads the array. The array reference is final, but
     * its elements are not.
     */
    public final int[] modeNameResIds = {R.string.Violent, R.string.Gentle, R.string.custom, R.string.Close};
    /**
     * Self-rescheduling status-request loop, created in the instance initializer near the end of
     * the class. startPolling posts it and stopPolling removes it.
     */
    public Runnable pollRunnable;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity, which
     * is the main thread, so pollRunnable and its rescheduling run there.
     */
    public final Handler handler = new Handler();
    /**
     * Server id of the uploaded device, set by onDeviceInfoUploaded and passed to
     * DeviceInfoActivity. It stays null until an upload reply has arrived.
     */
    public String deviceId;
    /**
     * Percent label inside the custom loading layout. It is assigned only when buildLoadingDialog
     * runs, so the scanning and connecting events check it for null before writing.
     */
    public TextView loadingText;

    @Override
    public void onDeviceInfoUploaded(BindDeviceResponse devicesBean) {
        if (deviceUploaded) return;
        Logger.debug("afterUploadDeviceInfo");
        deviceId = devicesBean.id;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.device_image_placeholder);

        Glide.with(this).load(devicesBean.deviceBigImages).apply(requestOptions).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves Glide to apply its own failure handling to the target,
                // which shows the placeholder again.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Set on delivery rather than before the load, so reconnects stop reloading only
                // after one image has really been shown. Returning false still lets Glide place
                // the drawable into deviceImage.
                deviceUploaded = true;
                return false;
            }
        }).into(deviceImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mellelia_device_panel;
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        warningIcon = findViewById(R.id.iv_warning_cpu);
        tdpWarningIcon = findViewById(R.id.iv_tdp_warning);
        tdpDivider = findViewById(R.id.view_divider_tdp);
        shockDivider = findViewById(R.id.view_divider_shock);
        shockPanelBackground = findViewById(R.id.ll_panel_shock_background);
        tdpPanelBackground = findViewById(R.id.ll_panel_tdp_background);
        infoButton = findViewById(R.id.iv_more_info);
        deviceImage = findViewById(R.id.iv_xc_one);
        headerLayout = findViewById(R.id.rl_device_header);
        overlayLayout = findViewById(R.id.rl_device_layer);
        moreButton = findViewById(R.id.iv_setting);
        // The header title is looked up by the title id from the androidx.media R class, the same
        // id the dialog builders use in their own layouts.
        titleText = findViewById(androidx.media.R.id.title);
        modeIcon = findViewById(R.id.iv_center_tab);
        powerConsumptionText = findViewById(R.id.tv_xc_power);
        rpmText = findViewById(R.id.tv_fan_rpm);
        clockText = findViewById(R.id.tv_cpu_ddr5_clock);
        ramText = findViewById(R.id.tv_ram_bottom);
        memProgress = findViewById(R.id.pb_ram);
        memUsageText = findViewById(R.id.tv_ram);
        gpuProgress = findViewById(R.id.pb_gpu);
        gpuWarningText = findViewById(R.id.tv_gpu_warning);
        gpuUsageText = findViewById(R.id.tv_gpu);
        gpuPowerText = findViewById(R.id.tv_gpu_power);
        gpuTempText = findViewById(R.id.tv_gpu_temp);
        cpuWarningText = findViewById(R.id.tv_cpu_warning);
        cpuProgress = findViewById(R.id.pb_cpu);
        cpuUsageText = findViewById(R.id.tv_cpu);
        cpuPowerText = findViewById(R.id.tv_cpu_power);
        cpuTempText = findViewById(R.id.tv_cpu_temp);
        batteryText = findViewById(R.id.tv_battery);
        chargeStatusText = findViewById(R.id.tv_disconnectstat);
        memoryText = findViewById(R.id.tv_ram_memory);
        backButton = findViewById(R.id.iv_back);
        touchpadButton = findViewById(R.id.ll_bluemouse);
        connectingLayout = findViewById(R.id.ll_device_connecting);
        contentLayout = findViewById(R.id.rl_panel_mid);
        shockPanel = findViewById(R.id.ll_panel_shock);
        tdpPanel = findViewById(R.id.ll_panel_tdp);
        shockToggleIcon = findViewById(R.id.iv_shock);
        tdpToggleIcon = findViewById(R.id.iv_tdp);
        modeNameText = findViewById(R.id.tv_status);
        tdpValueText = findViewById(R.id.tv_tdp_xx);
        gameModeToggle = findViewById(R.id.iv_gamemode);
        gameModeIndicator = findViewById(R.id.iv_gamemode_check);
        firstModeText = findViewById(R.id.tv_shock_xx);
        secondModeText = findViewById(R.id.tv_shock_pad);
        thirdModeText = findViewById(R.id.tv_shock_mapper);
        fourthModeText = findViewById(R.id.tv_shock_mouse);
        tdpFirstText = findViewById(R.id.tv_tdp_one);
        tdpSecondText = findViewById(R.id.tv_tdp_two);
        tdpThirdText = findViewById(R.id.tv_tdp_three);
        tdpFourthText = findViewById(R.id.tv_tdp_four);
        scrollView = findViewById(R.id.sv_panel_layer);
        connectionIcon = findViewById(R.id.iv_bluetooth);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindListeners() {
        super.bindListeners();
        // One receiver handles both actions: Bluetooth adapter on/off changes and location
        // provider changes, which stateReceiver turns into LiveData updates.
        IntentFilter bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Registration comes before the early return, so the unregisterReceiver call in onDestroy
        // always has a matching registration, even when initData has already finished the
        // activity.
        registerReceiver(stateReceiver, bluetoothFilter);
        if (scanResult == null) return;   // not a handheld's code: initData has closed the screen
        Logger.log("aya space device deviceActionVifew deviceActionVifew");
        // deviceOptionView is inflated by buildDeviceOptionPopup during initData. Tapping its
        // background closes the option popup unless the shut-down or the unbind dialog is showing,
        // so the sheet stays beneath an open dialog.
        deviceOptionView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (deviceDialog != null && deviceDialog.isShowing()) return;
                if (disconnectDialog != null && disconnectDialog.isShowing()) return;

                dismissDeviceOptionPopup();
            }
        });

        infoButton.setOnClickListener(this::onInfoClick);
        moreButton.setOnClickListener(this::onMoreClick);
        // The long-press handlers only open extra popups in certain states. They return false, so
        // the press is never reported as consumed.
        powerConsumptionText.setOnLongClickListener(this::onPowerLongClick);
        modeIcon.setOnLongClickListener(this::onModeLongClick);
        backButton.setOnClickListener(this::onBackClick);
        touchpadButton.setOnClickListener(this::onTouchPadClick);
        scrollView.setOnTouchListener(this::onScrollTouch);
        shockToggleIcon.setOnClickListener(this::onShockToggleClick);
        firstModeText.setOnClickListener(this::onFirstModeClick);
        secondModeText.setOnClickListener(this::onSecondModeClick);
        thirdModeText.setOnClickListener(this::onThirdModeClick);
        fourthModeText.setOnClickListener(this::onFourthModeClick);
        tdpFirstText.setOnClickListener(this::onTdpFirstClick);
        tdpSecondText.setOnClickListener(this::onTdpSecondClick);
        tdpThirdText.setOnClickListener(this::onTdpThirdClick);
        tdpFourthText.setOnClickListener(this::onTdpFourthClick);
        tdpToggleIcon.setOnClickListener(this::onTdpToggleClick);
        gameModeToggle.setOnClickListener(this::onGameModeToggleClick);
        connectingLayout.setOnClickListener(this::onConnectingLayoutClick);
        deviceImage.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Analytics.track("device_Icon");
            }
        });
    }

    /**
     * Opens the info screen with the id from the upload reply. That id is null if no reply has
     * arrived yet.
     */
    private void onInfoClick(View view) {
        Intent intent = new Intent(this, DeviceInfoActivity.class);
        intent.putExtra("id", deviceId);
        startActivity(intent);
        Analytics.track("device_info");
    }

    private void onMoreClick(View view) {
        // Shows the bottom option sheet anchored to the more button; showDeviceOption ignores the
        // tap if the sheet is already open.
        showDeviceOption(moreButton);
        Analytics.track("device_more");
    }

    /**
     * The custom power popup is reachable only while the last decoded frame reported TDP profile
     * 3, the fourth button, which updateTdpUi marks with the warning icon.
     */
    private boolean onPowerLongClick(View view) {
        if (tdpMode == 3) {
            showPowerConsumption(powerConsumptionText);
        }
        return false;
    }

    private boolean onModeLongClick(View view) {
        // The custom vibration popup opens only when the current mode index is 2. That index is
        // labelled custom except on device type 2, where initData relabels it as a plain low
        // level, so no popup opens for that type.
        if (scanResult.deviceType() != 2 && selectedMode == 2) {
            showLeftPopWindow(modeIcon);
        }
        return false;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Needs both a live DeviceManager connection and the locally toggled game mode before opening
     * TouchPadActivity with the connected device's type name. Each missing condition shows its own
     * toast.
     */
    private void onTouchPadClick(View view) {
        DeviceManager manager = DeviceManager.getInstance();
        if (!manager.isConnected()) {
            Toast.makeText(this, LanguageManager.getInstance().getText("/BLE/NOT_CONNECTED"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!gameModeOn) {
            Toast.makeText(this, R.string.openbluetoothmousestatus, Toast.LENGTH_SHORT).show();
        } else {
            Analytics.track("device_bluemouse_switch");
            Intent intent = new Intent(this, TouchPadActivity.class);
            intent.putExtra("devicename", manager.getCurrentDevice().deviceTypeName());
            startActivity(intent);
        }
    }

    private boolean onScrollTouch(View view, MotionEvent event) {
        // Stops the parent from intercepting this gesture, so the horizontal scroll keeps it.
        // Returning false leaves the scroll view's own touch handling in place.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // scrollTracked resets on every press, so the analytics event fires once per gesture, on
        // its first move.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollTracked = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !scrollTracked) {
            Analytics.track("space_scroll_device");
            scrollTracked = true;
        }
        return false;
    }

    private void onShockToggleClick(View view) {
        // Expands or collapses the vibration panel, using its visibility as the state. While it is
        // expanded, the mode name under the header is hidden and the panel background is cleared;
        // collapsing restores both and swaps the toggle icon back.
        if (!DeviceManager.getInstance().isConnected()) {
            Toast.makeText(this, LanguageManager.getInstance().getText("/BLE/NOT_CONNECTED"), Toast.LENGTH_SHORT).show();
            return;
        }
        Analytics.track("device_shock_open_close");
        if (shockPanel.getVisibility() == View.GONE) {
            modeNameText.setVisibility(View.GONE);
            shockPanelBackground.setBackground(null);
            shockPanel.setVisibility(View.VISIBLE);

            ObjectAnimator shockAnimator = ObjectAnimator.ofFloat(shockPanel, "height", 0.0f, 1.0f, 0).setDuration(500);
            shockAnimator.setInterpolator(new LinearInterpolator());
            shockAnimator.start();
            shockDivider.setVisibility(View.VISIBLE);
            ObjectAnimator dividerAnimator = ObjectAnimator.ofFloat(shockDivider, "height", 0.0f, 1.0f, 0).setDuration(500);
            dividerAnimator.setInterpolator(new LinearInterpolator());
            dividerAnimator.start();
            shockToggleIcon.setImageResource(R.mipmap.panel_expanded_icon);
        } else {
            modeNameText.setVisibility(View.VISIBLE);
            shockToggleIcon.setImageResource(R.mipmap.panel_collapsed_icon);
            shockPanelBackground.setBackground(getResources().getDrawable(R.mipmap.panel_background));
            shockPanel.setVisibility(View.GONE);

            ObjectAnimator shockAnimator = ObjectAnimator.ofFloat(shockPanel, "height", 1.0f, 0, 0);
            shockAnimator.setInterpolator(new LinearInterpolator());
            shockAnimator.setDuration(1000);
            shockAnimator.start();
            shockDivider.setVisibility(View.GONE);
            ObjectAnimator dividerAnimator = ObjectAnimator.ofFloat(shockDivider, "height", 1.0f, 0.1206f, 0);
            dividerAnimator.setInterpolator(new LinearInterpolator());
            dividerAnimator.setDuration(1000);
            dividerAnimator.start();
        }
    }

    /**
     * Highlights the first button and updates the header at once, then stops polling and sends the
     * mode. showModeToast makes the next decoded frame show the confirmation toast, and polling
     * resumes when handlePacket sees one of its restart packets.
     */
    private void onFirstModeClick(View view) {
        warningIcon.setVisibility(View.GONE);
        resetModeButtons();
        firstModeText.setBackgroundResource(R.drawable.mode_selected_bg);
        firstModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
        modeNameText.setText(firstModeText.getText());
        modeIcon.setImageResource(R.mipmap.shock_high_icon);
        stopPolling();
        DeviceManager manager = DeviceManager.getInstance();
        DeviceManager.Mode FIRST = DeviceManager.Mode.FIRST;
        manager.setMode(FIRST);
        Logger.debug("FIRST = " + FIRST);
        showModeToast = true;
    }

    private void onSecondModeClick(View view) {
        warningIcon.setVisibility(View.GONE);
        resetModeButtons();
        secondModeText.setBackgroundResource(R.drawable.mode_selected_bg);
        secondModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
        modeNameText.setText(secondModeText.getText());
        modeIcon.setImageResource(R.mipmap.shock_midle_icon);
        stopPolling();
        DeviceManager.getInstance().setMode(DeviceManager.Mode.SECOND);
        showModeToast = true;
    }

    /**
     * Device type 2 has a plain level at this index rather than a custom one, so the warning icon
     * shows only for other types, matching the rule in updateModeUi.
     */
    private void onThirdModeClick(View view) {
        if (scanResult.deviceType() == 2) {
            warningIcon.setVisibility(View.GONE);
        } else {
            warningIcon.setVisibility(View.VISIBLE);
        }
        resetModeButtons();
        thirdModeText.setBackgroundResource(R.drawable.mode_selected_bg);
        thirdModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
        modeNameText.setText(thirdModeText.getText());
        modeIcon.setImageResource(R.mipmap.shock_low_icon);
        stopPolling();
        DeviceManager.getInstance().setMode(DeviceManager.Mode.THIRD);
        showModeToast = true;
    }

    /**
     * The fourth mode clears the header name instead of copying the button text, and shows the
     * close icon.
     */
    private void onFourthModeClick(View view) {
        warningIcon.setVisibility(View.GONE);
        resetModeButtons();
        fourthModeText.setBackgroundResource(R.drawable.mode_selected_bg);
        fourthModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
        modeNameText.setText("");
        modeIcon.setImageResource(R.mipmap.shock_close_icon);
        stopPolling();
        DeviceManager.getInstance().setMode(DeviceManager.Mode.FOURTH);
        showModeToast = true;
    }

    /**
     * TDP clicks only stop polling and send the profile. Highlighting waits for the next status
     * frame, where updateTdpUi reads tdpMode and, because showTdpToast is set, shows the toast.
     */
    private void onTdpFirstClick(View view) {
        stopPolling();
        DeviceManager.getInstance().setTdp(DeviceManager.Tdp.FIRST);
        showTdpToast = true;
    }

    private void onTdpSecondClick(View view) {
        stopPolling();
        DeviceManager.getInstance().setTdp(DeviceManager.Tdp.SECOND);
        showTdpToast = true;
    }

    private void onTdpThirdClick(View view) {
        stopPolling();
        DeviceManager.getInstance().setTdp(DeviceManager.Tdp.THIRD);
        showTdpToast = true;
    }

    private void onTdpFourthClick(View view) {
        stopPolling();
        DeviceManager.getInstance().setTdp(DeviceManager.Tdp.FOURTH);
        showTdpToast = true;
    }
    /**
     * Same expand and collapse scheme as the vibration panel, applied to the TDP panel, its
     * divider and the TDP value in the header.
     */
    private void onTdpToggleClick(View view) {
        if (!DeviceManager.getInstance().isConnected()) {
            Toast.makeText(this, LanguageManager.getInstance().getText("/BLE/NOT_CONNECTED"), Toast.LENGTH_SHORT).show();
            return;
        }

        Analytics.track("device_TDP_open_close");
        if (tdpPanel.getVisibility() == View.GONE) {
            tdpValueText.setVisibility(View.GONE);
            tdpPanelBackground.setBackground(null);
            tdpToggleIcon.setImageResource(R.mipmap.panel_expanded_icon);
            tdpPanel.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(tdpPanel, "height", 0.0f, 1.0f, 0.0f).setDuration(500).start();
            tdpDivider.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(tdpDivider, "height", 0.0f, 1.0f, 0.0f).setDuration(500).start();
        } else {
            tdpValueText.setVisibility(View.VISIBLE);
            tdpPanelBackground.setBackground(getResources().getDrawable(R.mipmap.panel_background));
            tdpToggleIcon.setImageResource(R.mipmap.panel_collapsed_icon);
            tdpPanel.setVisibility(View.GONE);
            ObjectAnimator.ofFloat(tdpPanel, "height", 1.0f, 0.0f, 0.0f).setDuration(1000).start();
            tdpDivider.setVisibility(View.GONE);
            ObjectAnimator.ofFloat(tdpDivider, "height", 1.0f, 0.0f, 0.0f).setDuration(1000).start();
        }
    }

    /**
     * Sends a status request and flips gameModeOn. The flag changes only here and is cleared by
     * nothing in this class; onTouchPadClick reads it, and the icon and check mark follow it.
     */
    private void onGameModeToggleClick(View view) {
        if (!DeviceManager.getInstance().isConnected()) {
            Toast.makeText(this, LanguageManager.getInstance().getText("/BLE/NOT_CONNECTED"), Toast.LENGTH_SHORT).show();
            return;
        }

        DeviceManager.getInstance().sendStatusRequest();
        gameModeOn = !gameModeOn;
        if (gameModeOn) {
            gameModeToggle.setImageResource(R.mipmap.game_mode_on);
            gameModeIndicator.setVisibility(View.VISIBLE);
        } else {
            gameModeToggle.setImageResource(R.mipmap.game_mode_off);
            gameModeIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tapping the connecting placeholder offers a manual reconnect through the reconnect dialog.
     */
    private void onConnectingLayoutClick(View view) {
        showReconnectDialog();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void initData() {
        super.initData();
        viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);

        // Reacts to Bluetooth states pushed by stateReceiver. It updates the status row of the
        // device popup, which createDevicePopup builds later in this method, and makes the
        // settings row clickable only while Bluetooth is off.
        viewModel.getBluetoothEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                statusText.setText(MelleLiaDeviceActivity.this.getString(aBoolean ? R.string.Bluetooth_turned_on : R.string.Bluetooth_not_turned_on));
                statusText.setTextColor(getResources().getColor(aBoolean ? R.color.bluetooth_on_text : R.color.bluetooth_off_text));
                bluetoothSettingsLayout.setClickable(!aBoolean);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (aBoolean) {
                    // When Bluetooth comes on, the scanned device becomes UserManager's current
                    // device if there is none yet or it has no Bluetooth name; then a reconnect
                    // starts.
                    if ((UserManager.getInstance().currentDevice == null || TextUtils.isEmpty(UserManager.getInstance().currentDevice.bluetoothName)) && scanResult != null) {
                        UserManager.getInstance().setCurrentDevice(scanResult);
                    }
                    DeviceManager.getInstance().reconnect();
                }
            }
        });
        // Location coming back on also restarts the connection; turning it off triggers nothing
        // here.
        viewModel.getLocationEnabled().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    DeviceManager.getInstance().reconnect();
                }
            }
        });

        DeviceManager.getInstance().setActive(true);
        // Despite its name, the bluetoothaddress extra carries a whole ScanResult serialized as
        // JSON.
        String jsonString = getIntent().getStringExtra("bluetoothaddress");
        ScanResult result;
        // Any exception during parsing or in initJ, including a NullPointerException when parsing
        // yields null, shows a toast and finishes. bindListeners then returns before wiring views
        // that depend on scanResult.
        try {
            result = JSON.parseObject(jsonString, ScanResult.class);
            result.initJ();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.Data_parsing_error), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        scanResult = result;

        // Titles always carry the brand. An empty type name shows the unknown-device text, a name
        // such as X1 becomes MELLELIA X1, and a name that already contains the word is shown as
        // is. contains is case-sensitive, so a lowercase brand still gets the prefix.
        if (TextUtils.isEmpty(scanResult.deviceTypeName())) {
            titleText.setText(getString(R.string.unknown_device));
        } else if (!scanResult.deviceTypeName().contains("MELLELIA")) {
            titleText.setText("MELLELIA " + scanResult.deviceTypeName());
        } else {
            titleText.setText(scanResult.deviceTypeName());
        }

        // 初始化对话框和弹窗
        createReconnectDialog();
        // Each builder creates its dialog or popup once; the show and dismiss helpers reuse these
        // instances and null-check them. setShockPanelVisible(false) keeps the stats scroll panel
        // hidden until a decoded frame reports byte 29 as 1.
        createDeviceDialog();
        createTipDialog();
        createFeltPopup(scanResult);
        createPowerPopup(scanResult);
        createNoticeDialog();
        createConfirmDialog();
        setShockPanelVisible(false);
        createDevicePopup(scanResult);
        buildDeviceOptionPopup();

        // Device type 2 gets three level names and loses the fourth button. The button is
        // INVISIBLE rather than GONE, so the row keeps its spacing; other types keep the custom
        // and close labels.
        int deviceType = scanResult.deviceType();
        if (deviceType == 2) {
            modeNameResIds[0] = R.string.shock_high;
            modeNameResIds[1] = R.string.shock_midle;
            modeNameResIds[2] = R.string.shock_low;
            fourthModeText.setVisibility(View.INVISIBLE);
        } else {
            fourthModeText.setVisibility(View.VISIBLE);
        }

        // The labels are read from the possibly overwritten array, so the buttons and the later
        // toasts in updateModeUi show the same names.
        firstModeText.setText(getString(modeNameResIds[0]));
        secondModeText.setText(getString(modeNameResIds[1]));
        thirdModeText.setText(getString(modeNameResIds[2]));
        fourthModeText.setText(getString(modeNameResIds[3]));
    }


    /**
     * Builds the shut-down explanation dialog from the shared confirm layout and stores it in
     * deviceDialog. Cancel only closes it; confirm closes it and then calls confirmDeviceOption.
     * It is inflated against BaseActivity's top activity.
     */
    public final void createConfirmDialog() {
        View dialogView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_confirm_common, null);
        TextView titleView = dialogView.findViewById(androidx.media.R.id.title);
        titleView.setTextColor(getResources().getColor(R.color.dialog_title_text));
        titleView.setText(getString(R.string.shut_down_explan));

        TextView descriptionView = dialogView.findViewById(R.id.tv_description);
        descriptionView.setTextColor(getResources().getColor(R.color.dark_text));
        descriptionView.setText(getString(R.string.will_shut_down));
        descriptionView.setVisibility(View.VISIBLE);

        TextView cancelButton = dialogView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this::onDeviceDialogCancelClick);

        TextView confirmButton = dialogView.findViewById(R.id.tv_ensure);
        confirmButton.setOnClickListener(this::onDeviceDialogConfirmClick);

        deviceDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.DeviceAlertDialog)
                .setView(dialogView)
                .create();
    }

    /**
     * Builds the device confirmation dialog stored in confirmDialog; a tap anywhere on its root
     * closes it. Event 12 shows it through showConfirmDialogSized.
     */
    public final void createDeviceDialog() {
        View confirmDialogView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_device_confirm, null);
        View rootLayout = confirmDialogView.findViewById(R.id.ll_dialog_root);
        rootLayout.setOnClickListener(this::onConfirmDialogClick);

        confirmDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.DeviceAlertDialog)
                .setView(confirmDialogView)
                .create();
    }

    /**
     * Tip dialog shown after a successful connection. Both its root and its action text simply
     * cancel it.
     */
    public final void createTipDialog() {
        View tipDialogView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_device_tip, null);
        View rootLayout = tipDialogView.findViewById(R.id.ll_dialog_root);
        rootLayout.setOnClickListener(this::onTipDialogCancelClick);

        View reminderText = tipDialogView.findViewById(R.id.tv_action);
        reminderText.setOnClickListener(this::onTipDialogDismissClick);

        tipDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.DeviceAlertDialog)
                .setView(tipDialogView)
                .create();
    }

    /**
     * Full-screen, focusable popup holding the bottom option sheet. The empty BitmapDrawable
     * background together with setOutsideTouchable lets taps outside the content dismiss it, and
     * disabled clipping lets the window extend beyond the screen bounds. Its delete icon opens the
     * unbind dialog and its modify icon opens the shut-down dialog.
     */
    public final void buildDeviceOptionPopup() {
        Logger.log("aya space device buildDeviceOption");
        deviceOptionView = LayoutInflater.from(this).inflate(R.layout.popup_device_option, null);
        deviceOptionPopup = new PopupWindow(deviceOptionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        deviceOptionPopup.setBackgroundDrawable(new BitmapDrawable());
        deviceOptionPopup.setFocusable(true);
        deviceOptionPopup.setAnimationStyle(R.style.DevicePopupAnimation);
        deviceOptionPopup.setOutsideTouchable(true);
        deviceOptionPopup.setClippingEnabled(false);
        View rootView = deviceOptionView.findViewById(R.id.tv_cancel);
        rootView.setOnClickListener(this::onDeviceOptionCloseClick);
        View deleteOption = deviceOptionView.findViewById(R.id.iv_delete_icon);
        deleteOption.setOnClickListener(this::onMoreOptionClick);
        View infoOption = deviceOptionView.findViewById(R.id.iv_modify_icon);
        infoOption.setOnClickListener(this::onDeviceInfoDialogShow);
        // Restores the full window alpha that showDeviceOption lowered to 0.6, whichever way the
        // sheet was closed.
        deviceOptionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setAlpha(MelleLiaDeviceActivity.this, 1f);
            }
        });
    }

    /**
     * Reconnect dialog. A tap on its root closes it; its button closes it, shows the loading
     * dialog and asks DeviceManager to reconnect.
     */
    public final void createReconnectDialog() {
        View dialogView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_device_reconnect, null);
        View dialogRoot = dialogView.findViewById(R.id.ll_dialog_root);
        dialogRoot.setOnClickListener(this::onReconnectCancelClick);
        reconnectButton = dialogView.findViewById(R.id.btn_reconnect);

        reconnectButton.setOnClickListener(this::onReconnectClick);
        reconnectDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.DeviceAlertDialog)
                .setView(dialogView)
                .create();
    }

    @Override
    public void checkConnection() {
        super.checkConnection();
        DeviceManager manager = DeviceManager.getInstance();
        if (manager.isDeviceConnected(scanResult.deviceName())) {
            Logger.debug("蓝牙 进入已连接设备");
            connected = true;
            showConnectedState();
            DeviceCache.updateDevice(manager.getCurrentDevice());
        } else {
            Logger.debug("蓝牙 进入未连接设备");
            connected = false;
            showDisconnectedState();
            Logger.debug("mCurDevice b = " + scanResult.bluetoothName);
            // After 500 ms the callback runs on the Android main thread, which it needs because it
            // closes and opens dialogs, and then starts connect for scanResult with false as the
            // second argument.
            ApiCall.just(1).delay(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    dismissReconnectDialog();
                    showLoadingDialog();
                    DeviceManager.getInstance().connect(scanResult, false);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public final void createPowerPopup(ScanResult device) {
        customPowerView = LayoutInflater.from(this).inflate(R.layout.popup_custom_power, null);
        TextView valueText = customPowerView.findViewById(R.id.tv_xc_power);
        powerSeekBar = customPowerView.findViewById(R.id.vsb_setting);
        powerSeekBar.setMax(100.0f);
        powerSeekBar.setMin(0.0f);

        TextView maxPowerText = customPowerView.findViewById(R.id.tv_power_max);
        // The range labels come from the device passed in, which is scanResult; parseDeviceData
        // later converts raw values against DeviceManager's current device instead.
        maxPowerText.setText(device.maxCustomPowerVal() + "W");
        TextView minPowerText = customPowerView.findViewById(R.id.tv_power_min);
        minPowerText.setText(device.minCustomPowerVal() + "W");

        powerSeekBar.setOnProgressUpdateListener(new VerticalSeekBar.OnProgressUpdateListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onProgressUpdate(VerticalSeekBar seekBar) {
                super.onProgressUpdate(seekBar);
                // Example: with a minimum of 5 W and a maximum of 30 W the step is 25 / 100 =
                // 0.25, so progress 40 gives 5 + round(10.0) = 15 W. Progress 0 and 100 give
                // exactly the minimum and the maximum.
                customPowerValue = device.minCustomPowerVal() + Math.round(seekBar.getProgress() * (float) ((device.maxCustomPowerVal() - device.minCustomPowerVal()) / 100d));
                valueText.setText(String.format("%dW", customPowerValue));
            }
        });

        customPowerView.findViewById(R.id.tv_ok).setOnClickListener(this::onPowerConfirmClick);
        customPowerView.setOnClickListener(this::onCustomPowerCancelClick);

        // This popup has no dismiss listener, and showPowerConsumption does not dim the window, so
        // there is no alpha to restore when it closes.
        customPowerPopup = new PopupWindow(customPowerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        customPowerPopup.setBackgroundDrawable(new BitmapDrawable());
        customPowerPopup.setFocusable(true);
        customPowerPopup.setAnimationStyle(R.style.DevicePopupAnimation);
        customPowerPopup.setOutsideTouchable(true);
        customPowerPopup.setClippingEnabled(false);
    }

    /**
     * Builds the connection popup and binds statusText and bluetoothSettingsLayout, which the
     * Bluetooth observer and showPopupWindowButton later update. The action text retries the
     * connection; the close icon and cancel both dismiss the popup.
     */
    public final void createDevicePopup(ScanResult result) {
        deviceActionView = LayoutInflater.from(this).inflate(R.layout.popup_device_action, null);
        deviceNameText = deviceActionView.findViewById(R.id.tv_bluetooth_on);
        deviceNameText.setText(result.deviceTypeName());

        statusText = deviceActionView.findViewById(R.id.tv_connect_state);
        bluetoothSettingsLayout = deviceActionView.findViewById(R.id.ll_bluetooth_setting);
        bluetoothSettingsLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the system Bluetooth settings screen. A failure to start it is only
                // logged, and the popup stays open.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.log("跳转设置去开启蓝牙失败");
                }
            }
        });

        // The popup starts in the off state until the observer or showPopupWindowButton reads the
        // real adapter state.
        statusText.setText(getString(R.string.Bluetooth_not_turned_on));
        statusText.setTextColor(getResources().getColor(R.color.bluetooth_off_text));
        actionText = deviceActionView.findViewById(R.id.tv_action);
        actionText.setOnClickListener(this::onDeviceRetryClick);

        View closeButton = deviceActionView.findViewById(R.id.iv_close_custom);
        closeButton.setOnClickListener(this::onDevicePopupCloseClick);

        View cancelButton = deviceActionView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDevicePopup();
            }
        });

        devicePopup = new PopupWindow(deviceActionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        devicePopup.setBackgroundDrawable(new BitmapDrawable());
        devicePopup.setFocusable(true);
        devicePopup.setAnimationStyle(R.style.DevicePopupAnimation);
        devicePopup.setOutsideTouchable(true);
        devicePopup.setClippingEnabled(false);
        devicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setAlpha(MelleLiaDeviceActivity.this, 1f);
            }
        });
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void createFeltPopup(ScanResult result) {
        customFeltView = LayoutInflater.from(this).inflate(R.layout.popup_custom_felt, null);
        TextView maxTextView = customFeltView.findViewById(R.id.tv_shock_max);
        maxTextView.setText(String.format("%d", result.maxCustomFeltVal()));
        TextView minTextView = customFeltView.findViewById(R.id.tv_shock_min);
        minTextView.setText(String.format("%d", result.minCustomFeltVal()));
        shockSeekBar = customFeltView.findViewById(R.id.vsb_setting);
        shockSeekBar.setMax(100.0f);
        shockSeekBar.setMin(0.0f);

        shockSeekBar.setOnProgressUpdateListener(new VerticalSeekBar.OnProgressUpdateListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onProgressUpdate(VerticalSeekBar seekBar) {
                super.onProgressUpdate(seekBar);
                // Example: with a range of 10 to 60 the step is 50 / 100 = 0.5, so progress 30
                // gives 10 + round(15.0) = 25. Unlike the power popup, no live label is updated
                // here.
                feltLevel = result.minCustomFeltVal() + Math.round(seekBar.getProgress() * (float) ((result.maxCustomFeltVal() - result.minCustomFeltVal()) / 100d));
            }
        });

        customFeltView.findViewById(R.id.tv_ok).setOnClickListener(this::onFeltConfirmClick);
        customFeltView.setOnClickListener(this::onFeltCancelClick);

        customFeltPopup = new PopupWindow(customFeltView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        customFeltPopup.setBackgroundDrawable(new BitmapDrawable());
        customFeltPopup.setFocusable(true);
        customFeltPopup.setAnimationStyle(R.style.DevicePopupAnimation);
        customFeltPopup.setOutsideTouchable(true);
        customFeltPopup.setClippingEnabled(false);
        customFeltPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaHelper.setAlpha(MelleLiaDeviceActivity.this, 1f);
            }
        });
    }

    /**
     * Builds the unbind confirmation dialog stored in disconnectDialog; its description may wrap
     * to two lines. Confirming removes the device from DeviceCache by serial number.
     */
    public final void createNoticeDialog() {
        View dialogView = LayoutInflater.from(BaseActivity.getTopActivity()).inflate(R.layout.dialog_confirm_common, null);
        TextView titleText = dialogView.findViewById(androidx.media.R.id.title);
        titleText.setTextColor(getResources().getColor(R.color.unbind_title_text));
        titleText.setText(getString(R.string.sure_un_bind));

        TextView descriptionText = dialogView.findViewById(R.id.tv_description);
        descriptionText.setTextColor(getResources().getColor(R.color.dark_text));
        descriptionText.setText(getString(R.string.bind_explan));
        descriptionText.setMaxLines(2);
        descriptionText.setSingleLine(false);
        descriptionText.setVisibility(View.VISIBLE);

        TextView cancelText = dialogView.findViewById(R.id.tv_cancel);
        cancelText.setOnClickListener(this::onNoticeCancelClick);
        TextView serialText = dialogView.findViewById(R.id.tv_ensure);
        serialText.setOnClickListener(this::onNoticeSerialClick);

        disconnectDialog = new AlertDialog.Builder(BaseActivity.getTopActivity(), R.style.DeviceAlertDialog)
                .setView(dialogView)
                .create();
    }

    @Override
    public void onError(Throwable e, int code, String msg) {
        super.onError(e, code, msg);
        if (code == 100) {
            showShortToast(msg);
        }
    }

    /**
     * Turns system broadcasts into LiveData updates. The broadcast arrives on the main thread, so
     * setValue can be used, and the observers from initData react.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.P)
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // Only the final STATE_OFF and STATE_ON values change the LiveData; the
                    // turning-on and turning-off states fall through. A missing extra defaults to
                    // 0, which matches neither.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    if (state == BluetoothAdapter.STATE_OFF) {
                        viewModel.getBluetoothEnabled().setValue(Boolean.FALSE);
                    } else if (state == BluetoothAdapter.STATE_ON) {
                        viewModel.getBluetoothEnabled().setValue(Boolean.TRUE);
                    }
                    break;
                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // LocationManager.isLocationEnabled exists only from API 28. On older
                    // platforms the call throws NoSuchMethodError, and the state of the GPS
                    // provider is used instead.
                    try {
                        boolean isLocationEnabled = locationManager.isLocationEnabled();
                        viewModel.getLocationEnabled().setValue(isLocationEnabled);
                    } catch (NoSuchMethodError e) {
                        e.printStackTrace();
                        boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        viewModel.getLocationEnabled().setValue(isGpsProviderEnabled);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void onDeviceDialogCancelClick(View view) {
        dismissDeviceDialog();
    }

    /**
     * cancel also fires any cancel listener, unlike dismiss; the isShowing check makes the call a
     * no-op when the dialog is already closed.
     */
    public void dismissDeviceDialog() {
        if (deviceDialog != null && deviceDialog.isShowing()) {
            deviceDialog.cancel();
        }
    }

    /**
     * The dialog is closed before the command is sent, so a repeated tap cannot send it twice from
     * the same open dialog.
     */
    private void onDeviceDialogConfirmClick(View view) {
        dismissDeviceDialog();
        DeviceManager.getInstance().confirmDeviceOption();
    }

    private void onConfirmDialogClick(View view) {
        dismissConfirmDialog();
    }

    /**
     * Unlike the other helpers, this one skips the isShowing check; dismissing a dialog that is
     * not showing does nothing.
     */
    public void dismissConfirmDialog() {
        AppCompatDialog dialog = confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onTipDialogCancelClick(View view) {
        dismissTipDialog();
    }

    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.cancel();
        }
    }

    private void onTipDialogDismissClick(View view) {
        dismissTipDialog();
    }

    private void onDeviceOptionCloseClick(View view) {
        dismissDeviceOptionPopup();
    }

    private void onMoreOptionClick(View view) {
        showDisconnectDialog();
    }

    private void onDeviceInfoDialogShow(View view) {
        showDeviceDialog();
    }

    private void onReconnectCancelClick(View view) {
        dismissReconnectDialog();
    }

    /**
     * Same sequence as checkConnection's delayed step, except that it calls reconnect instead of
     * connect with the scanned device.
     */
    private void onReconnectClick(View view) {
        dismissReconnectDialog();
        showLoadingDialog();
        DeviceManager.getInstance().reconnect();
    }

    /**
     * Sends the value last computed by the seek bar listener. The popup stays open until the user
     * taps its background.
     */
    private void onPowerConfirmClick(View view) {
        DeviceManager.getInstance().setCustomPower(customPowerValue);
        showShortToast(getString(R.string.save_success));
    }

    public void dismissReconnectDialog() {
        AppCompatDialog dialog = reconnectDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onCustomPowerCancelClick(View view) {
        dismissPowerPopup();
    }

    /**
     * Resets the panel to the disconnected layout before retrying, so stale statistics are hidden
     * while the loading dialog runs.
     */
    private void onDeviceRetryClick(View view) {
        showDisconnectedState();
        dismissReconnectDialog();
        showLoadingDialog();
        DeviceManager.getInstance().reconnect();
    }

    /**
     * Polling restarts even if the popup was not showing, because showPowerConsumption stopped it
     * when the popup opened.
     */
    public void dismissPowerPopup() {
        startPolling();
        if (customPowerPopup != null && customPowerPopup.isShowing()) {
            customPowerPopup.dismiss();
        }
    }

    private void onDevicePopupCloseClick(View view) {
        dismissDevicePopup();
    }

    public void dismissDevicePopup() {
        if (devicePopup != null && devicePopup.isShowing()) {
            devicePopup.dismiss();
        }
    }

    private void onFeltConfirmClick(View view) {
        DeviceManager.getInstance().setCustomFelt(feltLevel);
        showShortToast(getString(R.string.save_success));
    }

    /**
     * Mirrors dismissPowerPopup: showLeftPopWindow stopped polling when the vibration popup
     * opened, so polling restarts here before the popup is dismissed.
     */
    public void dismissFeltPopup() {
        startPolling();
        if (customFeltPopup != null && customFeltPopup.isShowing()) {
            customFeltPopup.dismiss();
        }
    }

    private void onFeltCancelClick(View view) {
        dismissFeltPopup();
    }

    private void onNoticeCancelClick(View view) {
        dismissNoticeDialog();
    }

    public void dismissNoticeDialog() {
        if (disconnectDialog != null && disconnectDialog.isShowing()) {
            disconnectDialog.cancel();
        }
    }

    /**
     * Closes the dialog, then removes the device from DeviceCache by the scanned serial number.
     * This handler does not finish the activity itself.
     */
    private void onNoticeSerialClick(View view) {
        dismissNoticeDialog();
        DeviceCache.removeDevice(scanResult.deviceSerialNumber());
    }

    /**
     * show runs first because ProgressDialog installs its standard progress layout while the
     * dialog is being created; setting the custom content afterwards keeps it. The custom layout
     * adds an animated image loaded by Glide and the percent label that events 9 and 10 update.
     */
    private void buildLoadingDialog() {
        loadingDialog.show();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_device_loading, null);
        ImageView loadingIcon = dialogView.findViewById(R.id.iv_loading_progress);
        Glide.with(this).load(R.drawable.device_loading).into(loadingIcon);

        loadingText = dialogView.findViewById(R.id.tv_loading_percent);
        loadingDialog.setContentView(dialogView);
    }

    public void dismissLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Shows the horizontal stats panel only when the last frame's byte 29 was 1. initData, packet
     * 0x39 and disconnect events hide it again.
     */
    public void setShockPanelVisible(boolean visible) {
        if (visible) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * An iconResource of -1 selects the reconnect state: no icon, Reconnect text, button enabled.
     * Any other id shows that drawable left of the Connected text, 8 dp apart, with the button
     * disabled so a connected device cannot be retried. setBounds is required because
     * setCompoundDrawables draws with the drawable's own bounds.
     */
    public final void setActionButton(TextView button, int iconResource) {
        if (iconResource != -1) {
            Drawable drawable = getResources().getDrawable(iconResource);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            button.setCompoundDrawables(drawable, null, null, null);
            button.setCompoundDrawablePadding(DensityUtil.dp2px(BaseActivity.getTopActivity(), 8));
            button.setText(getString(R.string.Connected));
            button.setEnabled(false);
        } else {
            button.setCompoundDrawables(null, null, null, null);
            button.setEnabled(true);
            button.setText(getString(R.string.Reconnect));
        }
    }

    /**
     * Returns all four mode buttons to the unselected colour and background before the caller
     * highlights one.
     */
    public void resetModeButtons() {
        firstModeText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        firstModeText.setBackgroundResource(R.drawable.mode_normal_bg);
        secondModeText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        secondModeText.setBackgroundResource(R.drawable.mode_normal_bg);
        thirdModeText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        thirdModeText.setBackgroundResource(R.drawable.mode_normal_bg);
        fourthModeText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        fourthModeText.setBackgroundResource(R.drawable.mode_normal_bg);
    }

    /**
     * Highlights the button for selectedMode, updates the header name and icon and, if asked,
     * shows a toast built from modeNameResIds, so device type 2 sees its level names. Values
     * outside 0 to 3 leave every button unselected. It logs an analytics event on every call,
     * which means on every decoded frame.
     */
    public final void updateModeUi(boolean showToast) {
        Analytics.track("device_switch_shock");
        resetModeButtons();
        if (selectedMode == 0) {
            warningIcon.setVisibility(View.GONE);
            firstModeText.setBackground(getDrawable(R.drawable.mode_selected_bg));
            firstModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
            modeNameText.setText(firstModeText.getText());
            modeIcon.setImageResource(R.mipmap.shock_high_icon);
            if (showToast) {
                Toast.makeText(this, getString(R.string.vibration_switched) + getString(modeNameResIds[0]) + getString(R.string.yinhao), Toast.LENGTH_SHORT).show();
            }
        } else if (selectedMode == 1) {
            warningIcon.setVisibility(View.GONE);
            secondModeText.setBackgroundResource(R.drawable.mode_selected_bg);
            secondModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
            modeNameText.setText(secondModeText.getText());
            modeIcon.setImageResource(R.mipmap.shock_midle_icon);
            if (showToast) {
                Toast.makeText(this, getString(R.string.vibration_switched) + getString(modeNameResIds[1]) + getString(R.string.yinhao), Toast.LENGTH_SHORT).show();
            }
        } else if (selectedMode == 2) {
            thirdModeText.setBackgroundResource(R.drawable.mode_selected_bg);
            thirdModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
            modeNameText.setText(thirdModeText.getText());
            modeIcon.setImageResource(R.mipmap.shock_low_icon);
            // The warning icon for index 2 applies only to device types other than 2, as in
            // onThirdModeClick.
            if (scanResult.deviceType() != 2) {
                warningIcon.setVisibility(View.VISIBLE);
            }
            if (showToast) {
                Toast.makeText(this, getString(R.string.vibration_switched) + getString(modeNameResIds[2]) + getString(R.string.yinhao), Toast.LENGTH_SHORT).show();
            }
        } else if (selectedMode == 3) {
            warningIcon.setVisibility(View.GONE);
            fourthModeText.setBackgroundResource(R.drawable.mode_selected_bg);
            fourthModeText.setTextColor(getResources().getColor(R.color.text_on_accent));
            modeNameText.setText(fourthModeText.getText());
            if (showToast) {
                Toast.makeText(this, getString(R.string.vibration_switched) + getString(modeNameResIds[3]) + getString(R.string.yinhao), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void resetTdpButtons() {
        tdpFirstText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        tdpFirstText.setBackgroundResource(R.drawable.mode_normal_bg);
        tdpSecondText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        tdpSecondText.setBackgroundResource(R.drawable.mode_normal_bg);
        tdpThirdText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        tdpThirdText.setBackgroundResource(R.drawable.mode_normal_bg);
        tdpFourthText.setTextColor(getResources().getColor(R.color.mode_text_normal));
        tdpFourthText.setBackgroundResource(R.drawable.mode_normal_bg);
    }

    /**
     * Same pattern for the four TDP buttons, driven by tdpMode. When a toast is requested it uses
     * the plain text if the reported total power is exactly 0, and otherwise formats that power
     * into the localized string. Only profile 3 shows the TDP warning icon.
     */
    public final void updateTdpUi(boolean showToast, double tdpValue) {
        Analytics.track("device_switch_TDP");
        resetTdpButtons();
        if (tdpMode == 0) {
            tdpWarningIcon.setVisibility(View.GONE);
            tdpFirstText.setBackground(getDrawable(R.drawable.mode_selected_bg));
            tdpFirstText.setTextColor(getResources().getColor(R.color.text_on_accent));
            if (showToast) {
                if (tdpValue == 0) {
                    Toast.makeText(this, getString(R.string.TDP_turnto_game), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, String.format(getString(R.string.TDP_turnto_game_s), tdpValue), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (tdpMode == 1) {
            tdpWarningIcon.setVisibility(View.GONE);
            tdpSecondText.setBackground(getDrawable(R.drawable.mode_selected_bg));
            tdpSecondText.setTextColor(getResources().getColor(R.color.text_on_accent));
            if (showToast) {
                if (tdpValue == 0) {
                    Toast.makeText(this, getString(R.string.TDP_turnto_balance), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, String.format(getString(R.string.TDP_turnto_balance_s), tdpValue), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (tdpMode == 2) {
            tdpWarningIcon.setVisibility(View.GONE);
            tdpThirdText.setBackground(getDrawable(R.drawable.mode_selected_bg));
            tdpThirdText.setTextColor(getResources().getColor(R.color.text_on_accent));
            if (showToast) {
                if (tdpValue == 0) {
                    Toast.makeText(this, getString(R.string.TDP_turnto_saving), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, String.format(getString(R.string.TDP_turnto_saving_s), tdpValue), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (tdpMode == 3) {
            tdpWarningIcon.setVisibility(View.VISIBLE);
            tdpFourthText.setBackground(getDrawable(R.drawable.mode_selected_bg));
            tdpFourthText.setTextColor(getResources().getColor(R.color.text_on_accent));
            if (showToast) {
                if (tdpValue == 0) {
                    Toast.makeText(this, getString(R.string.TDP_turnto_custom), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, String.format(getString(R.string.TDP_turnto_custom_s), tdpValue), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onDisconnected() {
        // Shows the unbound toast, drops the device connection, closes the option sheet and leaves
        // the screen.
        Toast.makeText(this, getString(R.string.Unbound), Toast.LENGTH_SHORT).show();
        DeviceManager.getInstance().disconnect();
        dismissDeviceOptionPopup();
        finish();
    }

    public void dismissDeviceOptionPopup() {
        if (deviceOptionPopup != null && deviceOptionPopup.isShowing()) {
            deviceOptionPopup.dismiss();
        }
    }

    /**
     * Window attributes are set after show, once the dialog's window exists, so the wrap-content
     * size and centring are applied to the window actually displayed.
     */
    public void showTipDialog() {
        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = tipDialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            tipDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void showReconnectDialog() {
        if (reconnectDialog != null && !reconnectDialog.isShowing()) {
            reconnectDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = reconnectDialog.getWindow().getAttributes();
            // The width is the screen width from DensityUtil minus 144 dp. For example, 1080 px at
            // density 3 gives 1080 - 432 = 648 px.
            layoutParams.width = DensityUtil.getScreenSize(BaseActivity.getTopActivity())[0] - DensityUtil.dp2px(this, 144);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            reconnectDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void showDeviceOption(View view) {
        if (deviceOptionPopup != null && !deviceOptionPopup.isShowing()) {
            // Dims the activity to 60% alpha while the sheet is up; the sheet's dismiss listener
            // restores it. The vertical offset from ScreenUtil lifts the sheet above the
            // navigation bar.
            WindowAlphaHelper.setAlpha(this, 0.6f);
            deviceOptionPopup.showAtLocation(view, Gravity.BOTTOM, 0, ScreenUtil.getNavigationBarHeight(this));
        }
    }

    public void showLeftPopWindow(View view) {
        // Polling stops while the vibration popup is open, because every decoded frame sets
        // shockSeekBar's progress and would otherwise move the bar while the user drags it.
        // dismissFeltPopup restarts polling.
        stopPolling();
        if (customFeltPopup != null) {
            customFeltPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            Analytics.track("device_push_custom_shock");
        }
    }

    /**
     * Reads the current Bluetooth state before showing, so the status row is right even if no
     * broadcast has arrived since createDevicePopup set it to off. The window is dimmed, and the
     * dismiss listener restores it.
     */
    public void showPopupWindowButton(View view) {
        if (devicePopup != null) {
            boolean isConnected = UserManager.isBluetoothEnabled();
            statusText.setText(getString(isConnected ? R.string.Bluetooth_turned_on : R.string.Bluetooth_not_turned_on));
            statusText.setTextColor(getResources().getColor(isConnected ? R.color.bluetooth_on_text : R.color.bluetooth_off_text));
            bluetoothSettingsLayout.setClickable(!isConnected);
            WindowAlphaHelper.setAlpha(this, 0.6f);
            devicePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, ScreenUtil.getNavigationBarHeight(this));
        }
    }

    public void showDisconnectDialog() {
        if (disconnectDialog != null && !disconnectDialog.isShowing()) {
            disconnectDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = disconnectDialog.getWindow().getAttributes();
            // The unbind dialog width is the screen width minus 50 dp, so 1080 px at density 3
            // gives 930 px. The height is left at the dialog's own setting.
            layoutParams.width = DensityUtil.getScreenSize(BaseActivity.getTopActivity())[0] - DensityUtil.dp2px(this, 50);
            layoutParams.gravity = Gravity.CENTER;
            disconnectDialog.getWindow().setAttributes(layoutParams);
        }
    }

    public void showDeviceDialog() {
        if (deviceDialog != null && !deviceDialog.isShowing()) {
            deviceDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = deviceDialog.getWindow().getAttributes();
            // Same 50 dp margin as the unbind dialog; here both the screen size and the dp
            // conversion use BaseActivity's top activity.
            layoutParams.width = DensityUtil.getScreenSize(BaseActivity.getTopActivity())[0] - DensityUtil.dp2px(BaseActivity.getTopActivity(), 50);
            layoutParams.gravity = Gravity.CENTER;
            deviceDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Shown for event 12, with the same width rule as the reconnect dialog: screen width minus 144
     * dp, wrap-content height, centred.
     */
    public final void showConfirmDialogSized() {
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams layoutParams = confirmDialog.getWindow().getAttributes();
            layoutParams.width = DensityUtil.getScreenSize(BaseActivity.getTopActivity())[0] - DensityUtil.dp2px(this, 144);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            confirmDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Stops polling so status frames do not reset powerSeekBar while the popup is open;
     * dismissPowerPopup starts it again.
     */
    public void showPowerConsumption(View view) {
        stopPolling();
        if (customPowerPopup != null) {
            customPowerPopup.showAtLocation(view, Gravity.CENTER, 0, 0);
            Analytics.track("device_push_custom_TDP");
        }
    }

    /**
     * removeCallbacks drops every pending post of pollRunnable, so one call ends all the chains
     * started by repeated startPolling calls.
     */
    public void stopPolling() {
        handler.removeCallbacks(pollRunnable);
    }

    @SuppressLint("SetTextI18n")
    public final void parseDeviceData(byte[] data) {
        // The byte is sign-extended to int before the shift, so the result is non-zero exactly
        // when bit 7 is set. The mask on the next line drops that bit and leaves a battery level
        // of 0 to 127; for example, 0xD0 means charging at 80%.
        boolean charging = data[1] >> 8 != 0;
        int batteryLevel = data[1] & 0x7F;
        int memoryUsed = Integer.valueOf(HexUtil.toHexString(new byte[]{data[3], data[2]}), 16);
        int memoryTotal = Integer.valueOf(HexUtil.toHexString(new byte[]{data[5], data[4]}), 16);
        double cpuUsage = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[7], data[6]}), 16) / 10d);
        double gpuPower = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[9], data[8]}), 16) / 10d);
        double cpuTemp = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[11], data[10]}), 16) / 10d);
        double gpuUsage = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[13], data[12]}), 16) / 10d);
        double cpuPower = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[15], data[14]}), 16) / 10d);
        double gpuTemp = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[17], data[16]}), 16) / 10d);
        double cpuTemp2 = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[19], data[18]}), 16) / 10d);
        double ram = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[21], data[20]}), 16) / 10d);
        int ddr5Clock = Integer.valueOf(HexUtil.toHexString(new byte[]{data[23], data[22]}), 16);
        int fanRpm = Integer.valueOf(HexUtil.toHexString(new byte[]{data[25], data[24]}), 16);

        // Byte 26 packs two selections: low nibble for the mode, high nibble for the TDP profile.
        // For example, 0x31 gives selectedMode 1 and tdpMode 3.
        selectedMode = data[26] & 0xF;
        tdpMode = (data[26] & 0xF0) >> 4;
        double totalPower = Double.valueOf(Integer.valueOf(HexUtil.toHexString(new byte[]{data[28], data[27]}), 16) / 10d);
        // The byte is turned into its decimal text and then parsed as hex, so only a byte of 1
        // yields 1 and shows the stats panel.
        boolean shock = Integer.valueOf("" + data[29], 16) == 1;
        setShockPanelVisible(shock);

        ScanResult device = DeviceManager.getInstance().getCurrentDevice();
        // This reverses the mapping in createFeltPopup, using DeviceManager's current device for
        // the range. A raw 25 on a range of 10 to 60 gives 15 / 50 = 0.3, which is progress 30.
        // The unsigned mask lets raw values above 127 map correctly.
        float feltRatio = (float) ((data[30] & 0xFF) - device.minCustomFeltVal()) / (device.maxCustomFeltVal() - device.minCustomFeltVal());
        shockSeekBar.setProgress(feltRatio * 100F);

        // The same reversal for power: a raw 15 on a range of 5 to 30 gives 10 / 25 = 0.4, so
        // progress 40, matching the forward example in createPowerPopup.
        float powerRatio = (float) ((data[31] & 0xFF) - device.minCustomPowerVal()) / (device.maxCustomPowerVal() - device.minCustomPowerVal());
        powerSeekBar.setProgress(powerRatio * 100F);

        rgbMode = data[32] & 0xFF;
        rgbBrightness = data[33] & 0xFF;
        rgbColor = data[34] & 0xFF;

        batteryText.setText(batteryLevel + "%");
        chargeStatusText.setText(getString(charging ? R.string.Connected : R.string.Unconnected));
        // The text shows the total minus the used value over the total: with used 6 and total 16
        // it displays 10GB/16GB.
        memoryText.setText(memoryTotal - memoryUsed + "GB/" + memoryTotal + "GB");

        cpuUsageText.setText(cpuUsage + "%");
        cpuPowerText.setText(gpuPower + "W");
        // Temperatures above 90 use the danger colour, above 70 the warning colour, and anything
        // else the normal colour; exactly 70 or exactly 90 falls into the lower band.
        if (cpuTemp > 90) {
            cpuTempText.setTextColor(getResources().getColor(R.color.level_danger));
        } else if (cpuTemp > 70) {
            cpuTempText.setTextColor(getResources().getColor(R.color.level_warning));
        } else {
            cpuTempText.setTextColor(getResources().getColor(R.color.temp_normal));
        }

        cpuTempText.setText(cpuTemp + "℃");
        // The usage is truncated to int for the colour bands and the progress bar: 70 to 85
        // inclusive is warning and above 85 is danger, so 85.9 becomes 85 and counts as warning.
        // The CPU warning text appears above 50, while the GPU one uses 90.
        int cpuUsageInt = (int) cpuUsage;
        if (70 <= cpuUsageInt && cpuUsageInt <= 85) {
            cpuUsageText.setTextColor(getResources().getColor(R.color.level_warning));
            cpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_warning));
        } else if (cpuUsageInt > 85) {
            cpuUsageText.setTextColor(getResources().getColor(R.color.level_danger));
            cpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_danger));
        } else {
            cpuUsageText.setTextColor(getResources().getColor(R.color.usage_normal));
            cpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_normal));
        }
        cpuProgress.setProgress(cpuUsageInt);
        if (cpuUsageInt > 50) {
            cpuWarningText.setVisibility(View.VISIBLE);
        } else {
            cpuWarningText.setVisibility(View.GONE);
        }
        gpuUsageText.setText(gpuUsage + "%");
        gpuPowerText.setText(cpuPower + "W");
        if (gpuTemp > 90) {
            gpuTempText.setTextColor(getResources().getColor(R.color.level_danger));
        } else if (gpuTemp > 70) {
            gpuTempText.setTextColor(getResources().getColor(R.color.level_warning));
        } else {
            gpuTempText.setTextColor(getResources().getColor(R.color.temp_normal));
        }
        gpuTempText.setText(gpuTemp + "℃");
        int gpuUsageInt = (int) gpuUsage;
        if (70 <= gpuUsageInt && gpuUsageInt <= 85) {
            gpuUsageText.setTextColor(getResources().getColor(R.color.level_warning));
            gpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_warning));
        } else if (gpuUsageInt > 85) {
            gpuUsageText.setTextColor(getResources().getColor(R.color.level_danger));
            gpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_danger));
        } else {
            gpuUsageText.setTextColor(getResources().getColor(R.color.usage_normal));
            gpuProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_normal));
        }

        gpuProgress.setProgress(gpuUsageInt);
        if (gpuUsageInt > 90) {
            gpuWarningText.setVisibility(View.VISIBLE);
        } else {
            gpuWarningText.setVisibility(View.GONE);
        }

        // The memory bar uses the same 70 to 85 warning band and the same danger band above 85,
        // applied to the value decoded from bytes 18 and 19.
        memUsageText.setText(cpuTemp2 + "%");
        int memUsageInt = (int) cpuTemp2;
        if (70 <= memUsageInt && memUsageInt <= 85) {
            memUsageText.setTextColor(getResources().getColor(R.color.level_warning));
            memProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_warning));
        } else if (memUsageInt > 85) {
            memUsageText.setTextColor(getResources().getColor(R.color.level_danger));
            memProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_danger));
        } else {
            memUsageText.setTextColor(getResources().getColor(R.color.usage_normal));
            memProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_normal));
        }

        memProgress.setProgress(memUsageInt);

        ramText.setText(ram + "G");
        clockText.setText(ddr5Clock + "mHz");
        rpmText.setText(fanRpm + "");
        tdpValueText.setText(totalPower + "W");
        powerConsumptionText.setText(totalPower + "W");
        // A pending toast flag from a click is used up by exactly one frame. Frames that follow no
        // click refresh the highlight silently.
        if (showModeToast) {
            updateModeUi(true);
            showModeToast = false;
        } else {
            updateModeUi(false);
        }

        if (showTdpToast) {
            updateTdpUi(true, totalPower);
            showTdpToast = false;
        } else {
            updateTdpUi(false, totalPower);
        }
    }

    /**
     * Creates the ProgressDialog once, lazily, against the top activity, and returns if it is
     * already showing. runOnUiThread runs the build at once on the main thread and posts it from
     * any other thread.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(BaseActivity.getTopActivity(), R.style.DeviceLoadingDialog);
        }

        if (loadingDialog.isShowing()) {
            return;
        }

        runOnUiThread(() -> buildLoadingDialog());
    }

    /**
     * Dispatches a notification by its first byte. 0x11 is decoded by parseDeviceData and needs 35
     * bytes, since that method reads up to index 34. 0x13, 0x15, 0x27 and 0x29 restart the polling
     * that mode, TDP and popup actions stopped. 0x39 switches to the disconnected layout and hides
     * the stats panel. Other ids are ignored.
     */
    public final void handlePacket(byte[] data) {
        byte packetIndex = data[0];
        if (packetIndex == 0x11) {
            if (data.length < 35) return;
            parseDeviceData(data);
        } else if (packetIndex == 0x13 || packetIndex == 0x15) {
            startPolling();
        } else {
            if (packetIndex == 0x39) {
                showDisconnectedState();
                setShockPanelVisible(false);
            } else if (packetIndex == 0x27 || packetIndex == 0x29) {
                startPolling();
            }
        }
    }

    /**
     * Shows the connecting placeholder, hides the statistics and header values, collapses both
     * control panels with their dividers, and resets the game-mode icon and check mark. The
     * gameModeOn flag itself is not changed here.
     */
    public void showDisconnectedState() {
        connectionIcon.setVisibility(View.GONE);
        contentLayout.setVisibility(View.INVISIBLE);
        connectingLayout.setVisibility(View.VISIBLE);
        modeNameText.setVisibility(View.GONE);
        tdpValueText.setVisibility(View.GONE);
        shockPanelBackground.setBackground(getResources().getDrawable(R.mipmap.panel_background));
        tdpPanelBackground.setBackground(getResources().getDrawable(R.mipmap.panel_background));
        shockDivider.setVisibility(View.GONE);
        tdpDivider.setVisibility(View.GONE);
        shockPanel.setVisibility(View.GONE);
        tdpPanel.setVisibility(View.GONE);
        shockToggleIcon.setImageResource(R.mipmap.panel_expanded_icon);
        tdpToggleIcon.setImageResource(R.mipmap.panel_expanded_icon);
        gameModeToggle.setImageResource(R.mipmap.game_mode_off);
        gameModeIndicator.setVisibility(View.INVISIBLE);
        ObjectAnimator.ofFloat(shockPanel, "height", 100f, 0, 0).setDuration(500).start();
        ObjectAnimator.ofFloat(tdpPanel, "height", 100f, 0, 0).setDuration(500).start();
    }

    /**
     * Uploads the device details through the presenter every time it runs, including on each
     * reconnect; the deviceUploaded guard in onDeviceInfoUploaded limits the image reload. It then
     * shows the panel with both sections collapsed and posts a MessageEvent with code 7 on the
     * default EventBus.
     */
    public void showConnectedState() {
        presenter.uploadDevice(scanResult.deviceSerialNumber(), scanResult.deviceTypeName(), scanResult.deviceTypeId(), scanResult.deviceName(), scanResult.deviceAddress(),
                scanResult.maxCustomPowerVal(), scanResult.minCustomPowerVal(), scanResult.maxCustomFeltVal(), scanResult.minCustomFeltVal());
        statusText.setText(getString(R.string.Bluetooth_turned_on));
        statusText.setTextColor(getResources().getColor(R.color.bluetooth_on_text));
        connectionIcon.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        connectingLayout.setVisibility(View.GONE);
        modeNameText.setVisibility(View.VISIBLE);
        tdpValueText.setVisibility(View.VISIBLE);
        shockToggleIcon.setImageResource(R.mipmap.panel_collapsed_icon);
        tdpToggleIcon.setImageResource(R.mipmap.panel_collapsed_icon);
        gameModeToggle.setImageResource(R.mipmap.game_mode_off);
        EventBus.getDefault().post(new MessageEvent(7, ""));
    }

    /**
     * Posts without delay, so the first request goes out at once. Each call made while the loop is
     * already running adds another two-second chain, until stopPolling removes them all.
     */
    public void startPolling() {
        handler.post(pollRunnable);
    }
    {
        // Runs in an instance initializer, which Java executes after the handler field initializer
        // above because initializers run in source order. The loop reschedules itself every 2000
        // ms even below API M, where it sends no request.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    DeviceManager.getInstance().sendStatusRequest();
                }
                handler.postDelayed(this, 2000);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPolling();
        unregisterReceiver(stateReceiver);
        dismissDevicePopup();
        dismissLoadingDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        int what = messageEvent.what;
        // Code 2 closes the connection popup, shows the tip and the connected layout, ends the
        // loading dialog, starts polling, marks the action button as connected, and stores the
        // current device in the cache and in DevicePrefs.
        if (what == 2) {
            ScanResult device = DeviceManager.getInstance().getCurrentDevice();
            // connected compares type ids, not addresses, and later decides whether code 8 packets
            // are handled.
            connected = scanResult.deviceTypeId().equals(device.deviceTypeId());
            dismissDevicePopup();
            showTipDialog();
            showConnectedState();
            dismissLoadingDialog();
            startPolling();
            setActionButton(actionText, R.mipmap.connected_action_icon);
            DeviceCache.updateDevice(device);
            DevicePrefs.getInstance(BaseActivity.getTopActivity()).saveDevice(device.deviceName(), device.deviceAddress());
        } else if (what == 3 || what == 13) {
            stopPolling();
            setShockPanelVisible(false);
            showDisconnectedState();
            showPopupWindowButton(connectingLayout);
            Toast.makeText(this, messageEvent.datas, Toast.LENGTH_LONG).show();
            setActionButton(actionText, -1);
            dismissLoadingDialog();
        } else if (what == 6) {
            dismissLoadingDialog();
        } else if (what == 8) {
            // Packet events are dropped until code 2 or checkConnection has set connected.
            if (!connected) return;
            handlePacket(messageEvent.bytes);
            Analytics.track("device_gamemode_open_close");
        } else if (what == 9) {
            // Codes 9 and 10 update the loading label only if buildLoadingDialog has run.
            if (loadingText != null) {
                loadingText.setText(getString(R.string.Scanning));
            }
        } else if (what == 10) {
            if (loadingText != null) {
                loadingText.setText(getString(R.string.Connecting));
            }
        } else if (what == 12) {
            showConfirmDialogSized();
        } else if (what == 17) {
            // Code 17 closes the loading dialog and the device popup, and forces the window alpha
            // back to full in case a dimmed popup is still open.
            dismissLoadingDialog();
            WindowAlphaHelper.setAlpha(this, 1f);
            dismissDevicePopup();
        }
    }

    @Override
    public void onPause() {
        // Polling stops whenever the screen is paused; onResume restarts it only if DeviceManager
        // still reports this device name as connected.
        super.onPause();
        stopPolling();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onResume() {
        super.onResume();
        if (DeviceManager.getInstance().isDeviceConnected(scanResult.deviceName())) {
            startPolling();
        }
    }
}
