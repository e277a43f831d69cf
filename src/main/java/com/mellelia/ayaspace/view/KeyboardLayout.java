/*
 * Detects the soft keyboard by comparing the window's visible area with the screen height after
 * each layout change, and reports the result to a listener. The three-argument constructor, which
 * the others chain to, registers one global layout listener. Each callback schedules a check 100
 * ms later on the view's handler, stores the state in keyboardShown and keyboardHeight, and
 * notifies keyboardListener if one is set. The view must live in an Activity, since both contexts
 * are cast to one.
 */
package com.mellelia.ayaspace.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import unnamed.DensityUtil;

public class KeyboardLayout extends FrameLayout {

    public OnKeyboardListener keyboardListener;
    /**
     * Last height seen while the keyboard was shown; it is not cleared when the keyboard hides.
     */
    public int keyboardHeight = 0;
    public boolean keyboardShown = false;
    public Context context;
    /**
     * Handler bound to the thread that constructs the view, normally the main thread.
     */
    public Handler handler = new Handler();

    public KeyboardLayout(Context context) {
        this(context, null, 0);
        this.context = context;
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public KeyboardLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
        this.context = context;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public OnKeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(OnKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // The delay lets the window settle after the layout change before its visible frame is
            // read.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect r = new Rect();
                    // 获取窗口可见区域
                    ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    //这里拿到的值为屏幕分辨率的高度
                    int[] size = DensityUtil.getScreenSize((Activity) context);
                    //屏幕高度 - 可见区域底部 = 键盘高度
                    int hi = size[1] - r.bottom;
                    // A gap over a quarter of the screen counts as a keyboard: on a 2000px screen
                    // with the visible frame ending at 1200, the 800px gap exceeds 500.
                    if (Math.abs(hi) > size[1] / 4) {
                        //两者差大于屏幕高度的四分之一时说明弹出键盘
                        keyboardHeight = hi;
                        keyboardShown = true;
                    } else {
                        keyboardShown = false;
                    }
                    if (keyboardListener != null) {
                        // Called on every layout change, shown or hidden, with the raw gap rather
                        // than keyboardHeight.
                        keyboardListener.onKeyboardChanged(keyboardShown, hi);
                    }
                }
            }, 100);
        }
    }

    public interface OnKeyboardListener {
        void onKeyboardChanged(boolean shown, int keyboardHeight);
    }

}
