/*
 * Puts a temporary adapter on a RecyclerView that shows ten rows of a given layout, each on a
 * given background colour, and later removes it. Settings are chained from attach and must be set
 * before apply, because the placeholder reads layoutId, color and offset when rows are created and
 * bound. After timeout milliseconds the placeholder is taken off the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A placeholder for a list while it loads: rows of a skeleton layout on a background colour, until the screen
 * sets the list's own adapter or the timeout (ms) passes.
 */
public class RecyclerStateHelper {

    public static final int ROWS = 10;

    public final RecyclerView recyclerView;
    public int layoutId;
    /**
     * Milliseconds before the placeholder is removed; 1000 unless setTimeout changes it.
     */
    public int timeout = 1000;
    public int offset;
    public int color;

    public RecyclerStateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static RecyclerStateHelper attach(RecyclerView recyclerView) {
        return new RecyclerStateHelper(recyclerView);
    }

    public RecyclerStateHelper setEmptyLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public RecyclerStateHelper setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /** Offset (px) of the first row. */
    public RecyclerStateHelper setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    /** Colour resource of the rows' background. */
    public RecyclerStateHelper setColor(int color) {
        this.color = color;
        return this;
    }

    public void apply() {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> placeholder = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                // color is a resource id, resolved here to the colour value.
                row.setBackgroundColor(parent.getContext().getResources().getColor(color));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            // Only the first row is pushed down by offset; other rows are set to 0, so a recycled
            // holder does not carry the margin to a later position.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin = position == 0 ? offset : 0;
            }

            @Override
            public int getItemCount() {
                return ROWS;
            }
        };
        recyclerView.setAdapter(placeholder);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compares by identity, so an adapter the screen set before the timeout is left in
                // place.
                if (recyclerView.getAdapter() == placeholder) {
                    recyclerView.setAdapter(null);
                }
            }
        }, timeout);
    }
}
