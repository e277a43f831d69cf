/*
 * ViewPager that catches IllegalArgumentException both while deciding whether to intercept a touch
 * and while handling it, and treats that event as not consumed.
 */
package com.mellelia.ayaspace.util.imageselector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 预览大图的 ViewPager：图片缩放时的多指触摸会让 ViewPager 抛 IllegalArgumentException（pointerIndex out of range），这里忽略
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the exception is caught, the event counts as not handled, so the touch is dropped
        // instead of crashing the app.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Same guard for interception: returning false lets the event go on to the child, such as
        // a zoomable image.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
