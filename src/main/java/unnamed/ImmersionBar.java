package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;

/**
 * The app's status/navigation bar builder over com.gyf.immersionbar.ImmersionBar, under the names the code calls:
 * the library's and the ones the app's build gave it (h0/i0 = with, s = fitsSystemWindows, d0 = statusBarDarkFont,
 * P = navigationBarDarkIcon, N = navigationBarColor, b0 = statusBarColor, H = hideBar, I = init, o = destroy,
 * F/z/A/x = status bar height, navigation bar height/width, action bar height), and its helpers' (apply,
 * darkStatusBarFont, darkNavigationBarIcon). o() releases a fragment's bar; the library releases an activity's itself
 * when the activity is destroyed, so the library's bar is made only on the first setting (o() in onDestroy makes none).
 */
public class ImmersionBar {
    public Activity activity;
    public Fragment fragment;
    public com.gyf.immersionbar.ImmersionBar bar;

    public ImmersionBar(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    public static ImmersionBar h0(Activity activity) {
        return with(activity);
    }

    public static ImmersionBar i0(Fragment fragment) {
        return new ImmersionBar(null, fragment);
    }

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

    public ImmersionBar s(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        bar().statusBarDarkFont(dark);
        return this;
    }

    public ImmersionBar d0(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar darkStatusBarFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public ImmersionBar navigationBarDarkIcon(boolean dark) {
        bar().navigationBarDarkIcon(dark);
        return this;
    }

    public ImmersionBar P(boolean dark) {
        return navigationBarDarkIcon(dark);
    }

    public ImmersionBar darkNavigationBarIcon(boolean dark) {
        return navigationBarDarkIcon(dark);
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        bar().navigationBarColor(colorRes);
        return this;
    }

    public ImmersionBar N(int colorRes) {
        return navigationBarColor(colorRes);
    }

    public ImmersionBar statusBarColor(int colorRes) {
        bar().statusBarColor(colorRes);
        return this;
    }

    public ImmersionBar b0(int colorRes) {
        return statusBarColor(colorRes);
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

    public ImmersionBar H(BarHide barHide) {
        return hideBar(barHide);
    }

    public void init() {
        bar().init();
    }

    public void I() {
        init();
    }

    public void apply() {
        init();
    }

    public void o() {
        if (fragment != null) {
            com.gyf.immersionbar.ImmersionBar.destroy(fragment);
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(activity);
    }

    public static int F(Activity activity) {
        return getStatusBarHeight(activity);
    }

    public static int z(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(activity);
    }

    public static int A(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getNavigationBarWidth(activity);
    }

    public static int x(Activity activity) {
        return com.gyf.immersionbar.ImmersionBar.getActionBarHeight(activity);
    }
}
