/*
 * Reports whether a package is on the device by asking PackageManager for its info.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether an app (QQ, WeChat, Weibo) is on the phone. */
public class AppInstallChecker {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            // Getting here means getPackageInfo found the package; an absent one throws
            // NameNotFoundException.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }
}
