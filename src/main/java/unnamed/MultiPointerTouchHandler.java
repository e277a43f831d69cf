/*
 * Tracks one active pointer through multi-touch events so the base touch handler reads coordinates
 * from a single finger. When that finger lifts, another pointer becomes active and lastX and lastY
 * move to it so the next movement starts from there. Before the base handler runs, the active
 * pointer's index is looked up for getPointerX and getPointerY.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerTouchHandler extends BaseTouchHandler {

	public int activePointerId = MotionEvent.INVALID_POINTER_ID;
	public int activePointerIndex = 0;

	public MultiPointerTouchHandler(Context context) {
		super(context);
	}

	@Override
	public float getPointerX(MotionEvent motionEvent) {
		try {
			return motionEvent.getX(activePointerIndex);
		} catch (Exception e) {
			return motionEvent.getX();
		}
	}

	@Override
	public float getPointerY(MotionEvent motionEvent) {
		try {
			return motionEvent.getY(activePointerIndex);
		} catch (Exception e) {
			return motionEvent.getY();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		int action = motionEvent.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			activePointerId = motionEvent.getPointerId(0);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Extract the index of the pointer that left the touch sensor
			final int pointerIndex = PointerUtils.getActionIndex(action);
			final int pointerId = motionEvent.getPointerId(pointerIndex);
			if (pointerId == activePointerId) {
				// This was our active pointer going up. Choose a new
				// active pointer and adjust accordingly.
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				activePointerId = motionEvent.getPointerId(newPointerIndex);
				lastX = motionEvent.getX(newPointerIndex);
				lastY = motionEvent.getY(newPointerIndex);
			}

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			activePointerId = MotionEvent.INVALID_POINTER_ID;
			break;
		}

		// After UP or CANCEL the id is invalid, so pointer 0's index is used; an id missing from
		// the event gives -1, and if reading that index throws, the getters fall back to the
		// primary pointer.
		activePointerIndex = motionEvent.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
		try {
			return super.onTouchEvent(motionEvent);
		} catch (IllegalArgumentException e) {
			// ignore invalid pointer errors from the base handler
		}
		return true;
	}
}
