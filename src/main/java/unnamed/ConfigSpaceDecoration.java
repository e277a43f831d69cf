/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to the matching
 * SpaceItemDecoration constructor.
 */
package unnamed;

import android.content.Context;

/** SpaceItemDecoration under the name some screens use. */
public class ConfigSpaceDecoration extends SpaceItemDecoration {

    public ConfigSpaceDecoration(Context context) {
        super(context);
    }

    public ConfigSpaceDecoration(Context context, int space) {
        super(context, space);
    }

    public ConfigSpaceDecoration(Context context, int left, int top, int right, int bottom) {
        super(context, left, top, right, bottom);
    }
}
