package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for JPush's JPushInterface (push SDK, not served): records what it is asked. */
public class JPushInterface {
    public static boolean initialized;
    public static int badgeNumber;
    public static String alias;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void setBadgeNumber(Context context, int num) {
        badgeNumber = num;
    }
}
