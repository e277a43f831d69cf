/*
 * Passes its dp values unchanged to SpaceItemDecoration through the same three constructors, so it
 * spaces items exactly as the parent does.
 */
package unnamed;

import android.content.Context;

/** SpaceItemDecoration under the name some screens use. */
public class SpaceItemDecoration3 extends SpaceItemDecoration {

    public SpaceItemDecoration3(Context context) {
        super(context);
    }

    public SpaceItemDecoration3(Context context, int space) {
        super(context, space);
    }

    public SpaceItemDecoration3(Context context, int left, int top, int right, int bottom) {
        super(context, left, top, right, bottom);
    }
}
