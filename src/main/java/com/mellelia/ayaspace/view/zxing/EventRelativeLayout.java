/*
 * Lets a screen handle the back key before the input method sees it. When a BackKeyListener is
 * set, back key events go to it and are consumed; otherwise normal dispatch runs.
 */
package com.mellelia.ayaspace.view.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class EventRelativeLayout extends RelativeLayout {
    public EventRelativeLayout(Context context) {
        super(context);
    }

    public EventRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BackKeyListener mBackKeyListener;

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the key code is tested, not the action, so the listener runs for every back key
        // event reaching this layout, both press and release.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(mBackKeyListener != null) {
                mBackKeyListener.onBack();
                return true;
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public interface BackKeyListener {

        void onBack();
    }

    public void setmBackKeyListener(BackKeyListener mBackKeyListener) {
        this.mBackKeyListener = mBackKeyListener;
    }
}
