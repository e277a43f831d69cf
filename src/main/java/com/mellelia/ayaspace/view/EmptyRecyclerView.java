/*
 * RecyclerView that toggles an external empty view. An observer on the current adapter calls
 * checkIfEmpty on changes, inserts and removes, and setAdapter moves that observer from the old
 * adapter to the new one. The empty view is VISIBLE when the adapter has zero items and GONE
 * otherwise.
 */
package com.mellelia.ayaspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表为空时显示 emptyView
 */
public class EmptyRecyclerView extends RecyclerView {

    public View mEmptyView;

    /**
     * Moves and in-place range changes are not overridden; they do not alter the item count, so
     * only these three callbacks recheck it.
     */
    public final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        // Detaches from the previous adapter first, so its later changes no longer toggle this
        // view's empty state.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Checks once right away, because registering an observer does not fire a callback for
        // items already present.
        checkIfEmpty();
    }

    public void setmEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /**
     * Does nothing until both an empty view and an adapter are set, so call setmEmptyView before
     * setAdapter or call this again afterwards.
     */
    public void checkIfEmpty() {
        if (mEmptyView != null && getAdapter() != null) {
            mEmptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
