/*
 * Keeps one global-layout listener per activity in a weak map. Each layout measures the keyboard
 * from the decor view's visible frame and reports only changed heights. Unregistering removes the
 * listener from both the map and the view tree. hideKeyboard works through the focused view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

/** Tells a screen the soft keyboard's height (0 when it is hidden), and hides the keyboard. */
public class KeyboardHelper {

    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height);
    }

    /**
     * At most one listener per activity, because registering removes the old one first.
     */
    public static final WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> listeners = new WeakHashMap<>();

    public static void registerKeyboardListener(final Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // -1 is never a real height, so the first layout always reports, even 0 for a hidden
            // keyboard.
            int lastHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // The space below the visible frame, e.g. a root height of 2000 and a visible
                // bottom of 1200 give 800.
                int height = root.getRootView().getHeight() - visible.bottom;
                // Anything under a fifth of the root height counts as no keyboard: with a root of
                // 2000, a 120 px gap is under 400 and becomes 0.
                if (height < root.getRootView().getHeight() / 5) {
                    height = 0; // only the navigation bar
                }
                if (height != lastHeight) {
                    lastHeight = height;
                    listener.onKeyboardHeightChanged(height);
                }
            }
        };
        // Removing first keeps a second registration from leaving the old listener attached and
        // firing as well.
        unregisterKeyboardListener(activity);
        listeners.put(activity, layoutListener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void addListener(Activity activity, KeyboardListener listener) {
        registerKeyboardListener(activity, listener);
    }

    public static void unregisterKeyboardListener(Activity activity) {
        ViewTreeObserver.OnGlobalLayoutListener old = listeners.remove(activity);
        if (old != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(old);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
