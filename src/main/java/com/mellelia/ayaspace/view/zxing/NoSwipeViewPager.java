/*
 * A ViewPager whose user swiping can be turned off with setCanSwipe; page changes made from code
 * still go through ViewPager unchanged.
 */
package com.mellelia.ayaspace.view.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {
    public boolean canSwipe = true;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, both hooks return false, so the pager neither intercepts nor consumes
        // touches and they are left to the children or the parent.
        if(canSwipe) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(canSwipe) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setCanSwipe(boolean b) {
        canSwipe = b;
    }

}
