package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for mmin18's RealtimeBlurView (not served): a plain View; nothing behind it is blurred. */
public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context) {
        super(context);
    }

    /**
     * Blur attributes given in the layout are ignored here; the library view reads them.
     */
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
