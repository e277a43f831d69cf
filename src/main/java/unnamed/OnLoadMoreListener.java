/*
 * Scroll listener that asks for the next page once scrolling settles with the final item visible.
 * Only lists laid out by a LinearLayoutManager are checked.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Calls onLoadMore() when a list stops scrolling with its last item shown. */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener {

    public abstract void onLoadMore();

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Checking only when idle gives one call per fling instead of one per scroll frame.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // With 20 items, a last visible position of 19 triggers the call; an empty list reports
        // NO_POSITION and does not.
        if (last != RecyclerView.NO_POSITION && last >= manager.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
