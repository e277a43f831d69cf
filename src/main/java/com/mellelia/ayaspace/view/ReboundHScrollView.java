/*
 * Lets the first child be pulled past either end of the scroll. Once the view can no longer scroll
 * in the finger's direction, the child is laid out shifted by a share of the drag. On release it
 * is laid back at its normal place with a 300 ms slide. contentRect holds that normal place and is
 * refreshed in each onLayout, while pulling marks a drag in progress. Every touch event still
 * reaches HorizontalScrollView, so ordinary scrolling keeps working.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

/**
 * 横向回弹：拖到头时子布局跟手移动，松手后回弹（ReboundScrollView 的横向版）
 */
public class ReboundHScrollView extends HorizontalScrollView {

    /**
     * The share of finger travel the child follows: a 100 px drag moves it 30 px. The field is
     * static, so every instance shares it.
     */
    public static float dragRatio = 0.3f;
    public View contentView;
    public Rect contentRect = new Rect();
    public float touchStartX;
    public boolean pulling;

    public ReboundHScrollView(Context context) {
        super(context);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            // Only a child present after inflation is picked up; without one, touches go straight
            // to HorizontalScrollView.
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (contentView != null) {
            // The place the child returns to when a pull ends.
            contentRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (contentView == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dis = (int) ((event.getX() - touchStartX) * dragRatio);
                // A positive dis is a drag to the right, toward the start, so
                // canScrollHorizontally(-1) decides whether that edge is reached.
                boolean atEdge = dis > 0 ? !canScrollHorizontally(-1) : !canScrollHorizontally(1);
                if (atEdge || pulling) {
                    contentView.layout(contentRect.left + dis, contentRect.top, contentRect.right + dis, contentRect.bottom);
                    pulling = true;
                } else {
                    // Not at an edge: the start point follows the finger, so the offset counts
                    // from where the edge is reached rather than from the first touch.
                    touchStartX = event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    // The child is laid back at once, and the animation draws it from its pulled
                    // offset to zero, so it appears to slide back.
                    TranslateAnimation anim = new TranslateAnimation(contentView.getLeft() - contentRect.left, 0, 0, 0);
                    anim.setDuration(300);
                    contentView.startAnimation(anim);
                    contentView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
                    pulling = false;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
