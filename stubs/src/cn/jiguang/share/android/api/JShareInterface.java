/*
 * Records each share's platform and params in static lists and reports success straight away.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Stand-in for JShare's JShareInterface (share SDK, not served): records each share and answers its listener. */
public class JShareInterface {
    public static boolean initialized;
    public static final List<String> platforms = new ArrayList<>();
    public static final List<ShareParams> shares = new ArrayList<>();

    public static void init(Context context) {
        initialized = true;
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        platforms.add(platformName);
        shares.add(params);
        if (listener != null) {
            listener.onComplete(new Platform(platformName), Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
