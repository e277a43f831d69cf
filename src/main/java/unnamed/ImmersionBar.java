/*
 * Each builder holds one library bar, which bar() creates on first use for the fragment or the
 * activity given to with(). Every setter forwards to that bar and returns this, so calls chain.
 * init() or apply() at the end hands the collected settings to the library's init. The static size
 * getters forward to the library for an activity and need no builder.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;

/**
 * The app's status/navigation bar builder over com.gyf.immersionbar.ImmersionBar, under the library's names and its
 * helpers' (apply, darkStatusBarFont, darkNavigationBarIcon). destroy() releases a fragment's bar; the library releases
 * an activity's itself when the activity is destroyed, so the library's bar is made only on the first setting (destroy()
 * in onDestroy makes none).
 */
public class ImmersionBar {
    /**
     * with() sets only one of activity and fragment. The public constructor can take both, and
     * then bar() uses the fragment.
     */
    public Activity activity;
    public Fragment fragment;
    /**
     * Null until a setter, init() or apply() first calls bar(). destroy() never reads it, so
     * calling destroy() alone never creates a library bar.
     */
    public com.gyf.immersionbar.ImmersionBar bar;

    public ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }


    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

    /**
     * Creates and caches the library bar on the first call, choosing the fragment if there is one
     * and the activity otherwise. Later calls return the same bar, so the settings build up on one
     * object until init().
     */
    public com.gyf.immersionbar.ImmersionBar bar() {
        if (bar == null) {
            bar = fragment != null ? com.gyf.immersionbar.ImmersionBar.with(fragment) : com.gyf.immersionbar.ImmersionBar.with(activity);
        }
        return bar;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar().fitsSystemWindows(fits);
        return this;
    }


    public ImmersionBar statusBarDarkFont(boolean dark) {
        bar().statusBarDarkFont(dark);
        return this;
    }


    /**
     * Same as statusBarDarkFont(dark). It gives the same result under the helper name.
     */
    public ImmersionBar darkStatusBarFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        bar().navigationBarDarkIcon(dark);
        return this;
    }


    /**
     * Same as navigationBarDarkIcon(dark).
     */
    public ImmersionBar darkNavigationBarIcon(boolean dark) {
        return navigationBarDarkIcon(dark);
    }

    /**
     * colorRes goes unchanged to the library's navigationBarColor. statusBarColor below works the
     * same way.
     */
    public ImmersionBar navigationBarColor(int colorRes) {
        bar().navigationBarColor(colorRes);
        return this;
    }


    public ImmersionBar statusBarColor(int colorRes) {
        bar().statusBarColor(colorRes);
        return this;
    }


    public ImmersionBar keyboardEnable(boolean enable) {
        bar().keyboardEnable(enable);
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        bar().fullScreen(fullScreen);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        bar().hideBar(barHide);
        return this;
    }


    public void init() {
        bar().init();
    }


    /**
     * Same as init(). Only settings made before this call are applied.
     */
    public void apply() {
        init();
    }

    /**
     * Goes through the library's static destroy with the fragment, so it works even if bar() never
     * ran. For an activity-backed builder it does nothing.
     */
    public void destroy() {
        if (fragment != null) {
            com.gyf.immersionbar.ImmersionBar.destroy(fragment);
        }
    }

    /**
     * These static pass-throughs need no builder and never create a bar.
     */
    public static int getStatusBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
    }


    public static int getNavigationBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(activity);
    }

    public static int getNavigationBarWidth(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getNavigationBarWidth(activity);
    }

    public static int getActionBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getActionBarHeight(activity);
    }
}
