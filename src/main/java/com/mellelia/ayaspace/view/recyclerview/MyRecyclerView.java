/*
 * Extends RecyclerView to record and log the touch stream, while the real handling stays with
 * RecyclerView. onInterceptTouchEvent tracks whether a finger is down and how far it has moved
 * vertically since the down event; onTouchEvent only logs each action. isTouching, downY and
 * deltaY are public so other code can read the gesture state.
 */
package com.mellelia.ayaspace.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Logger;

public class MyRecyclerView extends RecyclerView {
    public TouchEventListener mOnTouchEventListener;
    public boolean mInterceptEnabled = true;
    public boolean isTouching;
    public float downY;
    public float deltaY;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isTouching = true;
                downY = ev.getY();
                Logger.log("mRecyclerView ACTION_DOWN");
                // Returning false here means the down event is never intercepted at this point and
                // goes on to the children.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Measured from downY, so this is the total vertical travel of the gesture, not a
                // per-move step. It is positive when the finger has moved down.
                deltaY = ev.getY() - downY;
                Logger.log("mRecyclerView ACTION_MOVE = " + deltaY);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel and up both clear the travel and the touching flag, so readers see no
                // leftover gesture state afterwards.
                deltaY = 0;
                Logger.log("mRecyclerView ACTION_CANCEL");
                isTouching = false;
                break;
            }
            case MotionEvent.ACTION_UP: {
                isTouching = false;
                deltaY = 0;
                Logger.log("mRecyclerView ACTION_UP");
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger.log("mRecyclerView onTouchEvent");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Logger.log("mRecyclerView onTouchEvent ACTION_DOWN");
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Logger.log("mRecyclerView onTouchEvent ACTION_MOVE");
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                Logger.log("mRecyclerView onTouchEvent ACTION_CANCEL");
                break;
            }
            case MotionEvent.ACTION_UP: {
                Logger.log("mRecyclerView onTouchEvent ACTION_UP");
                break;
            }
        }
        // Nothing above changes the event; scrolling and flinging are left entirely to
        // RecyclerView.
        return super.onTouchEvent(ev);
    }

    /**
     * A type with no methods; the setter below stores an instance in mOnTouchEventListener.
     */
    public interface TouchEventListener {
    }

    public void setmOnTouchEventListener(TouchEventListener mOnTouchEventListener) {
        this.mOnTouchEventListener = mOnTouchEventListener;
    }


}
