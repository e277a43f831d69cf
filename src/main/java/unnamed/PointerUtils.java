package unnamed;

import android.view.MotionEvent;

public final class PointerUtils {

    /** The index of the pointer an ACTION_POINTER_DOWN/UP action is about. */
    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
