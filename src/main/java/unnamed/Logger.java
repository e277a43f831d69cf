/*
 * Debug and info logging under one tag, with aliases that forward to d or i; String.valueOf turns
 * a null message into "null" rather than failing.
 */
package unnamed;

import android.util.Log;

/** The app's log (tag "AyaSpace"). */
public class Logger {

    public static final String TAG = "AyaSpace";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(Object msg) {
        i(msg);
    }
}
