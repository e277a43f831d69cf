/*
 * Gives every item of a RecyclerView the same offsets on all four sides, converted from dp to
 * pixels once when the decoration is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Space around each item of a list, given in dp (left, top, right, bottom; one value for all; or 5). */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * In pixels, not dp.
     */
    public final int left, top, right, bottom;

    public SpaceItemDecoration(Context context) {
        this(context, 5);
    }

    public SpaceItemDecoration(Context context, int space) {
        this(context, space, space, space, space);
    }

    public SpaceItemDecoration(Context context, int left, int top, int right, int bottom) {
        this.left = DensityUtil.dp2px(context, left);
        this.top = DensityUtil.dp2px(context, top);
        this.right = DensityUtil.dp2px(context, right);
        this.bottom = DensityUtil.dp2px(context, bottom);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The position is not checked, so neighbours get both gaps: with 5 dp on each side, two
        // items sit 10 dp apart while the outer edges get 5 dp.
        outRect.set(left, top, right, bottom);
    }
}
