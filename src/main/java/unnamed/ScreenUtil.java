/*
 * Screen size helpers built on DensityUtil's getScreenSize and getDimen, plus a shortcut to
 * ImmersionBar for styling the status bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.gyf.immersionbar.ImmersionBar;

/** The screen's sizes; with() styles the status bar (ImmersionBar). */
public class ScreenUtil extends DensityUtil {

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * Reads the system display metrics, so it needs no context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * Looks up the platform dimension named navigation_bar_height through getDimen.
     */
    public static int getNavigationBarHeight(Context context) {
        return getDimen(context, "navigation_bar_height");
    }

    public static ImmersionBar with(Activity activity) {
        return ImmersionBar.with(activity);
    }
}
