/*
 * Moves the whole list up or down by a damped share of each finger movement when a drag goes past
 * the top or bottom of its content, instead of letting it scroll, and snaps it back when the
 * finger lifts. onTouchEvent keeps the last Y and checks at each move whether the content sits at
 * an edge. If it does, it passes the delta to overScrollTop or overScrollBottom, which go through
 * View.overScrollBy to onOverScrolled. The current offset is held only in the view's translationY.
 */
package com.mellelia.ayaspace.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger;

public class DampingRecyclerView extends RecyclerView {
    /**
     * Share of each finger movement that becomes offset, so 0.25 moves the view a quarter of the
     * drag.
     */
    public float dampingFactor = 0.25F;
    /**
     * Pixel cap for a single step and, through overScrollBy's clamp, for the total translation in
     * either direction.
     */
    public int maxOverScrollDistance = 100;
    /**
     * Both edge flags are cleared only on up or cancel, so once one is set every later move is
     * taken by this view.
     */
    public boolean isTopOverScroll = false;
    public boolean isBottomOverScroll = false;
    public float lastTouchY = 0F;

    public DampingRecyclerView(@NonNull Context context) {
        super(context);
        initOverScrollMode();
    }

    public DampingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initOverScrollMode();
    }

    public DampingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOverScrollMode();
    }

    public final void initOverScrollMode() {
        setOverScrollMode(RecyclerView.OVER_SCROLL_ALWAYS);
    }

    /**
     * Passes -translationY as scrollY with a range of 0, so overScrollBy computes -translationY +
     * distance, clamps it to ±maxOverScrollDistance and hands it to onOverScrolled, moving the
     * view up; deltaY -40 at 0.25 takes translation from 0 to -10.
     */
    public final void overScrollBottom(float deltaY) {
        // Math.abs makes the push direction depend only on which method runs; deltaY 600 gives
        // 150, capped to 100.
        int overScrollDistance = (int) Math.abs(deltaY * dampingFactor);
        if(overScrollDistance > maxOverScrollDistance) overScrollDistance = maxOverScrollDistance;
        Logger.d("overScrollDistance = " + overScrollDistance + " , mMaxOverScrollDistance = " + maxOverScrollDistance);
        overScrollBy(0,
                overScrollDistance,
                0, (int) -getTranslationY(), 0, 0, 0, maxOverScrollDistance, true);
    }

    /**
     * Uses a negative distance, so translation grows and the view moves down; deltaY 40 from 0
     * leaves it at 10.
     */
    public final void overScrollTop(float deltaY) {
        int overScrollDistance = (int) Math.abs(deltaY * dampingFactor);
        if(overScrollDistance > maxOverScrollDistance) overScrollDistance = maxOverScrollDistance;
        Logger.d("-overScrollDistance = " +  overScrollDistance * -1 + " , mMaxOverScrollDistance = " + maxOverScrollDistance);
        overScrollBy(0,
                -overScrollDistance,
                0, (int) -getTranslationY(), 0, 0, 0, maxOverScrollDistance, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                Logger.d("ACTION_DOWN mLastTouchY = " + lastTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                // Positive when the finger moves down; lastTouchY is updated on each move, so this
                // is a per-event step.
                float deltaY = currentY - lastTouchY;
                lastTouchY = currentY;
                if (deltaY > 0) {
                    // A downward pull counts as top over-scroll only when the content is scrolled
                    // to offset 0.
                    isTopOverScroll = computeVerticalScrollOffset() == 0;
                } else if (deltaY < 0) {
                    // An upward pull counts as bottom over-scroll once the visible extent plus
                    // offset reaches the full range.
                    isBottomOverScroll = (computeVerticalScrollExtent() + computeVerticalScrollOffset()) >= computeVerticalScrollRange();
                }
                Logger.d("ACTION_MOVE currentY = " + currentY + " | deltaY = " + deltaY + " , mIsTopOverScroll =" + isTopOverScroll + " , mIsBottomOverScroll = " + isBottomOverScroll);
                Logger.d("ACTION_MOVE computeVerticalScrollExtent = " + computeVerticalScrollExtent() + " | computeVerticalScrollOffset = " + computeVerticalScrollOffset() + " , computeVerticalScrollRange =" + computeVerticalScrollRange());
                // Returning true keeps the event from super, so the list does not scroll while it
                // is being offset.
                if (isTopOverScroll) {
                    overScrollTop(deltaY);
                    return true;
                } else if (isBottomOverScroll) {
                    overScrollBottom(deltaY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTopOverScroll = false;
                isBottomOverScroll = false;
                // Resets the translation to 0 with no animation; the event still goes to super so
                // RecyclerView sees the gesture end.
                setTranslationY(0);
                Logger.d("ACTION_UP");
                break;
        }
        return super.onTouchEvent(ev);
    }

    // overScrollBy hands the pulled distance here (RecyclerView itself moves nothing for it): the list follows the finger
    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // scrollY has already been clamped by overScrollBy, so the translation stays within
        // ±maxOverScrollDistance.
        setTranslationY(-scrollY);
    }

    /**
     * The new factor applies from the next move event.
     */
    public void setDampingFactor(float dampingFactor) {
        this.dampingFactor = dampingFactor;
    }

    public void setMaxOverScrollDistance(int distance) {
        maxOverScrollDistance = distance;
    }
}
