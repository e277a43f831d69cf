package unnamed;

import com.mellelia.ayaspace.BaseApplication;

import cn.jpush.android.api.JPushInterface;

/** Starts JPush (after the user's consent) and sets the alias pushes to this user are sent to. */
public class PushAliasManager {
    public static boolean initialized;
    public static boolean enabled;
    public static int sequence;

    public static void init() {
        JPushInterface.init(BaseApplication.getAppContext());
        initialized = true;
        enabled = true;
    }

    public static void setAlias(String alias) {
        JPushInterface.setAlias(BaseApplication.getAppContext(), ++sequence, alias);
    }
}
