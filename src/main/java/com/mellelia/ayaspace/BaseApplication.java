/*
 * Process-wide application object that publishes itself and its application context through static
 * fields and holds the current user's info. On creation it registers two broadcast receivers and
 * runs account, base-URL and image-picker setup. The locale receiver logs the user out and ends
 * the process on any locale change, while the network receiver only logs the connection state.
 * initThirdPartySdk is separate from onCreate and runs analytics, sharing and push setup in a
 * fixed order. The static accessors return null until onCreate has run.
 */
package com.mellelia.ayaspace;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mellelia.ayaspace.api.bean.UserInfo;

import unnamed.ImagePickerBuilder;
import unnamed.AccountUtils;
import unnamed.Logger;
import unnamed.AppInfoUtils;
import unnamed.PushAliasManager;
import unnamed.LoginChecker;
import unnamed.Analytics;
import unnamed.NetworkInterceptor;

public class BaseApplication extends Application {
    /**
     * Starts as an empty UserInfo, so getUserInfo returns null only if setUserInfo was given null.
     */
    public UserInfo userInfo = new UserInfo();
    /**
     * Assigned once in onCreate; volatile so other threads reading getInstance see the stored
     * reference.
     */
    public static volatile BaseApplication instance;
    // checked by MainActivity on resume to switch back to the home tab
    public boolean needRefresh;
    public static boolean isFirstActivityClosed = false;
    public static boolean isSplashActivityClosed = false;
    public static Context appContext;
    public BroadcastReceiver localeReceiver;

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public ConnectivityManager connectivityManager;

    public final void registerNetworkReceiver() {
        BroadcastReceiver networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs isNetworkConnected on every connectivity broadcast and only logs the
                // result; no state is changed.
                String message = isNetworkConnected() ? "连接到互联网" : "网络断开连接";
                Logger.debug(message);
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }


    public UserInfo getUserInfo() {
        return userInfo;
    }

    public final void registerLocaleReceiver() {
        localeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Logger.debug("aaaaa " + intent.toString());
                // Logout runs before System.exit so the stored session is cleared before the
                // process ends.
                LoginChecker.logout();
                System.exit(0);
            }
        };
        registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }


    public final void initJShare() {
        Logger.debug("initJShare 1");
        Analytics.initJShare();
        Analytics.initUmeng();
        Analytics.initSharePlatforms();
    }


    public final void initSdkHelpers() {
        PushAliasManager.init();
    }


    public final void initOptional() {
    }

    /**
     * Analytics is set up before sharing and push, and initOptional is currently empty.
     */
    public void initThirdPartySdk() {
        Logger.debug("初始化第三方sdk");
        Analytics.initAnalytics();
        initJShare();
        initSdkHelpers();
        initOptional();
    }

    public boolean isNetworkConnected() {
        // The service is cached on first use; this relies on appContext, so calling before
        // onCreate throws a NullPointerException.
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only mobile and Wi-Fi are checked, so for example a device on Ethernet alone reports
        // false.
        return (mobileNetInfo != null && mobileNetInfo.isConnected())
                || (wifiNetInfo != null && wifiNetInfo.isConnected());
    }


    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and appContext are set before anything else so the receivers and init calls
        // below can use getInstance and getAppContext.
        instance = this;
        appContext = this.getApplicationContext();
        registerLocaleReceiver();
        registerNetworkReceiver();
        AccountUtils.init();
        AppInfoUtils.configureBaseUrl();
        ImagePickerBuilder.getInstance().addInterceptor(new NetworkInterceptor());

    }


}
