/*
 * ViewPager that catches IllegalArgumentException while deciding whether to intercept a touch, and
 * in that case does not intercept.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 看大图的 ViewPager：图片缩放时的多指触摸会让 ViewPager 抛 IllegalArgumentException（pointerIndex out of range），这里忽略
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the exception is caught, the event passes on to the child view, such as a pinch on
        // the zoomed image, instead of crashing.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
