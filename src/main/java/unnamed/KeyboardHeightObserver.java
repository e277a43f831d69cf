/*
 * Wraps KeyboardHelper for one activity: start registers a layout watcher that forwards each new
 * keyboard height to whatever listener is set at that moment. Because the field is read on each
 * change, the listener can be set before or after start, and calling start again replaces the
 * activity's earlier watcher.
 */
package unnamed;

import android.app.Activity;

/** KeyboardHelper's listener as an object a screen starts. */
public class KeyboardHeightObserver {

    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }

    public final Activity activity;
    public OnHeightChangedListener listener;

    public KeyboardHeightObserver(Activity activity) {
        this.activity = activity;
    }

    public void setOnHeightChangedListener(OnHeightChangedListener listener) {
        this.listener = listener;
    }

    public void start() {
        KeyboardHelper.registerKeyboardListener(activity, new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                if (listener != null) {
                    listener.onHeightChanged(height);
                }
            }
        });
    }
}
