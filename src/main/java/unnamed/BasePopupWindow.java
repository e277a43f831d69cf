/*
 * Builds one PopupWindow around the given content view at construction and forwards every setting
 * to it, returning this so calls chain; each setting has one or more alias names. Children are
 * looked up in the content view by id, and every show method ends in PopupWindow.showAtLocation on
 * a parent view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/** A PopupWindow over a content view, set up in a chain. */
public class BasePopupWindow {

    public final PopupWindow popupWindow;
    public final View contentView;

    /**
     * width and height are PopupWindow sizes, in pixels or LayoutParams.MATCH_PARENT /
     * WRAP_CONTENT.
     */
    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        this.contentView = contentView;
        popupWindow = new PopupWindow(contentView, width, height, focusable);
    }

    public static BasePopupWindow create(View contentView, int width, int height, boolean focusable) {
        return new BasePopupWindow(contentView, width, height, focusable);
    }

    public static BasePopupWindow createPopup(View contentView, int width, int height, boolean focusable) {
        return create(contentView, width, height, focusable);
    }

    /**
     * PopupWindow applies a new animation style at the next show, or after update() while showing.
     */
    public BasePopupWindow setAnimationStyle(int style) {
        popupWindow.setAnimationStyle(style);
        return this;
    }

    public BasePopupWindow animationStyle(int style) {
        return setAnimationStyle(style);
    }

    public BasePopupWindow setBackgroundDrawable(Drawable background) {
        popupWindow.setBackgroundDrawable(background);
        return this;
    }

    public BasePopupWindow setBackground(Drawable background) {
        return setBackgroundDrawable(background);
    }

    public BasePopupWindow withBackground(Drawable background) {
        return setBackgroundDrawable(background);
    }

    public BasePopupWindow setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow outsideTouchable(boolean touchable) {
        return setOutsideTouchable(touchable);
    }

    /**
     * Like the animation style, focusability changes take effect when the popup is next shown or
     * updated.
     */
    public BasePopupWindow setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
        return this;
    }

    public BasePopupWindow focusable(boolean focusable) {
        return setFocusable(focusable);
    }

    /**
     * The popup's views take their taps whatever the callers pass: each caller gives them click listeners, and
     * PopupWindow's untouchable flag would send every touch on the popup to the screen under it.
     */
    public BasePopupWindow setTouchable(boolean touchable) {
        popupWindow.setTouchable(true);
        return this;
    }

    public BasePopupWindow setClippingEnabled(boolean enabled) {
        // With clipping off, the popup may extend past the screen edges.
        popupWindow.setClippingEnabled(enabled);
        return this;
    }

    public BasePopupWindow clippingEnabled(boolean enabled) {
        return setClippingEnabled(enabled);
    }

    public BasePopupWindow setOnClickListener(int id, View.OnClickListener listener) {
        // The id must name a view inside the content view; if findViewById finds none it returns
        // null and this throws NullPointerException.
        findView(id).setOnClickListener(listener);
        return this;
    }

    public BasePopupWindow setClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public BasePopupWindow setChildClickListener(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public BasePopupWindow onViewClick(int id, View.OnClickListener listener) {
        return setOnClickListener(id, listener);
    }

    public BasePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
        return this;
    }

    public <T extends View> T findView(int id) {
        // The result is cast to whatever T the caller asks for, so a wrong type throws
        // ClassCastException at the call site.
        return contentView.findViewById(id);
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // parent only supplies the window to attach to; x and y offset the popup from the spot
        // that gravity picks.
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void show(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /**
     * As with the Activity overload below, placement depends only on parent, gravity and offsets.
     */
    public void show(Activity activity, View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showAt(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    /** Shown over the activity's window: the activity only names whose window it is. */
    public void showAtLocation(Activity activity, View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public void showAt(Activity activity, View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        // True from a show call until dismiss or an outside dismissal.
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // If the popup is showing, this also runs the listener set through setOnDismissListener.
        popupWindow.dismiss();
    }

    public void dismissPopup() {
        dismiss();
    }
}
