/*
 * Callers pass every MotionEvent to onTouchEvent: DOWN records the start, MOVE decides when a drag
 * begins and then tracks it, UP or CANCEL ends it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Follows a single-pointer drag: the last position and whether the pointer has moved past the touch slop.
 */
public class BaseTouchHandler {

    public final float touchSlop;
    public float lastX;
    public float lastY;
    public boolean isDragging;

    public BaseTouchHandler(Context context) {
        // Touch slop is in pixels, scaled for the screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public float getPointerX(MotionEvent motionEvent) {
        return motionEvent.getX();
    }

    public float getPointerY(MotionEvent motionEvent) {
        return motionEvent.getY();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = getPointerX(motionEvent);
        float y = getPointerY(motionEvent);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Before a drag starts, lastX and lastY stay at the DOWN point, so small moves add
                // up: with a slop of 8, moves of 5 then 6 pixels in one direction put the pointer
                // 11 away and start the drag.
                if (!isDragging) {
                    isDragging = Math.hypot(x - lastX, y - lastY) >= touchSlop;
                }
                if (isDragging) {
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        // Every event is consumed.
        return true;
    }
}
