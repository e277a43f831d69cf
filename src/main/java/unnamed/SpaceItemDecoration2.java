/*
 * Gives the same offsets as SpaceItemDecoration through the same three constructors, each passing
 * its dp values straight to the parent; it adds no behaviour.
 */
package unnamed;

import android.content.Context;

/** SpaceItemDecoration under the name some screens use. */
public class SpaceItemDecoration2 extends SpaceItemDecoration {

    public SpaceItemDecoration2(Context context) {
        super(context);
    }

    public SpaceItemDecoration2(Context context, int space) {
        super(context, space);
    }

    public SpaceItemDecoration2(Context context, int left, int top, int right, int bottom) {
        super(context, left, top, right, bottom);
    }
}
