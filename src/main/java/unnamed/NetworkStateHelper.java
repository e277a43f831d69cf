/*
 * Remembers in the private "device_prefs" preferences whether the topic tip has been shown.
 * needShowTip stays true until setTipShown writes the flag, which then persists across launches.
 */
package unnamed;

import android.content.Context;

/** Whether the one-time tip before a topic action was shown. */
public class NetworkStateHelper {

    public static NetworkStateHelper instance;
    public android.content.SharedPreferences prefs;

    public static synchronized NetworkStateHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkStateHelper();
            // The application context is used, so the singleton keeps no activity alive.
            instance.prefs = context.getApplicationContext().getSharedPreferences("device_prefs", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public boolean needShowTip() {
        return !prefs.getBoolean("topic_tip_shown", false);
    }

    public void setTipShown() {
        prefs.edit().putBoolean("topic_tip_shown", true).apply();
    }
}
