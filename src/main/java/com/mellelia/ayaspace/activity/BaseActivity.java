/*
 * Base class that every app screen extends: it keeps a static registry of live screens, applies
 * the saved language to the context, and runs a fixed setup and teardown sequence. onCreate sets
 * the layout, adds the screen to the registry, styles the system bars, registers with EventBus and
 * then calls the findViews, initViews, initData and bindListeners hooks in that order. onDestroy
 * reverses this by removing the screen from the registry and unregistering it from EventBus and
 * the bar and keyboard helpers. The toast helpers post to the UI thread, so they can be called
 * from any thread.
 */
package com.mellelia.ayaspace.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.MainActivity;
import com.mellelia.ayaspace.R;
import com.mellelia.ayaspace.api.bean.MessageEvent;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountUtils;
import unnamed.Analytics;
import unnamed.DevicePrefs;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImmersionBar;
import unnamed.KeyboardHelper;
import unnamed.Logger;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Screens are added in onCreate and removed in onDestroy, so the list holds them in creation
     * order and the last entry is the newest live one.
     */
    public final static List<BaseActivity> activities = new LinkedList<>();

    /**
     * Returns null when no screen is registered. With screens A, B, C created in that order, it
     * returns C.
     */
    public static BaseActivity getTopActivity() {
        return activities.size() == 0 ? null : activities.get(activities.size() - 1);
    }

    public static BaseActivity getCurrentActivity() {
        return getTopActivity();
    }

    public static boolean isMainActivityRunning() {
        if (activities.size() == 0) {
            return false;
        }

        for (Activity activity : activities) {
            if (activity instanceof MainActivity) {
                return true;
            }
        }

        return false;
    }

    /**
     * Finishes every registered screen, not only this one.
     */
    public void finishAll() {

        List<BaseActivity> copy;
        synchronized (activities) {
            // Works on a snapshot so that removals made by onDestroy do not change the list while
            // it is being walked.
            copy = new LinkedList<>(activities);
        }
        for (BaseActivity activity : copy) {
            activity.finish();
        }
    }
    /**
     * onCreate reads this flag after super.onCreate, so a subclass must set it before then.
     * Changing it after onCreate does not restyle the bars.
     */
    public boolean statusBarEnabled = true;

    public void setStatusBarEnabled(boolean enabled) {
        statusBarEnabled = enabled;
    }



    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the language stored in DevicePrefs, so resources resolve in
        // the user's chosen language.
        super.attachBaseContext(AccountUtils.wrapContext(base, DevicePrefs.getInstance(BaseApplication.getAppContext()).getLanguage()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("log in BaseActivity, onAcResult to " + getClass().getSimpleName() + " | req = " + requestCode + " ,rsc = " + resultCode);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Analytics.onPageStart(this, this.getClass().getName());
        // A layout id of -1 means the subclass sets its own content, so setContentView is skipped.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }


        synchronized (activities) {
            activities.add(this);
        }

        if (statusBarEnabled) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarDarkIcon(false).navigationBarColor(R.color.white).statusBarColor(R.color.white).init();
        }



        // Registration works for every subclass because onMessageEvent below is a subscriber
        // method, which EventBus requires.
        EventBus.getDefault().register(this);

        // The hooks run after setContentView, so findViews can look up views from the layout.
        findViews();
        initViews();
        initData();
        bindListeners();

        Logger.d("BarHeight : navigation H = "
                + ImmersionBar.getNavigationBarHeight(this) + " navigation W = "
                + ImmersionBar.getNavigationBarWidth(this) + " actionbar = "
                + ImmersionBar.getActionBarHeight(this) + " statusbar = "
                + ImmersionBar.getStatusBarHeight(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Analytics.onPageEnd(this, this.getClass().getName());

        synchronized (activities) {
            activities.remove(this);
        }

        EventBus.getDefault().unregister(this);

        ImmersionBar.with(this).destroy();

        KeyboardHelper.unregisterKeyboardListener(this);
    }



    public abstract int getLayoutId();

    public void initData() {

    }

    public void findViews() {

    }

    public void initViews() {

    }

    public void bindListeners() {

    }





    public void showLongToast(String msg) {

        showToast(msg, Toast.LENGTH_LONG);

    }

    public void showShortToast(String msg) {

        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Runs through runOnUiThread, so the toast is shown on the main thread even when called from a
     * background thread.
     */
    public final void showToast(final String msg, final int length) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

                Toast.makeText(BaseActivity.this, msg, length).show();
            }
        });
    }



    /**
     * This empty default exists so that registration succeeds. Subclasses override it to handle
     * events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

}
