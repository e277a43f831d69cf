/*
 * Reads app metadata from the package manager: the channel name from manifest metadata, the
 * version name, and the debuggable flag. configureBaseUrl uses the channel to set the shared
 * ApiConfig base URL and debug switch, so it must run before any request reads ApiConfig. A
 * "develop" or "test" channel picks a fixed endpoint with debugging on. Any other channel lets
 * AccountUtils.isDomestic choose between the domestic and overseas hosts, with debugging off.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.mellelia.ayaspace.BaseApplication;
import com.mellelia.ayaspace.activity.BaseActivity;

public class AppInfoUtils {
    /**
     * 获取渠道名
     */
    public static String getChannelName() {
        // The result stays "" when the package manager, application info or metadata is null, or
        // the lookup fails. Bundle.getString can still return null when the key is absent.
        String channelName = "";
        try {
            PackageManager packageManager = BaseApplication.getAppContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(BaseApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        channelName = metaData.getString("JPUSH_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return channelName;
    }

    public static String getAppVersionName() {
        // Needs a live top activity from BaseActivity to reach the package manager; flag 0 asks
        // for no extra package details.
        android.content.pm.PackageManager manager = BaseActivity.getTopActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(BaseActivity.getTopActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        return version;
    }

    public static void configureBaseUrl() {
        //接口需要适配国内外
        final String channel = getChannelName();
        // Constant-first equals keeps a null channel from throwing; a null channel falls through
        // to the domestic/overseas branch.
        if ("develop".equals(channel)) {
            ApiConfig.baseUrl = "http://203.0.113.10:8080/";
            ApiConfig.debugEnabled = true;
        } else if ("test".equals(channel)) {
            ApiConfig.baseUrl = "http://test.handheld-cn.example/";
            ApiConfig.debugEnabled = true;
        } else {
            if (AccountUtils.isDomestic()) {
                //国内
                ApiConfig.baseUrl = "https://handheld-cn.example";
            } else {
                //国外
                ApiConfig.baseUrl = "https://handheld.example/";
            }
            ApiConfig.debugEnabled = false;
        }
    }

    /**
     * 判断是否是debug模式
     */
    public static boolean isDebuggable(Context context) {
        // Any exception, including a null context, yields false.
        boolean debuggable = false;
        try {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return debuggable;
    }
}
