/*
 * Switches between a list and a placeholder view by item count. setAdapter() moves one shared
 * observer from the old adapter to the new one. That observer and setEmptyView() both call
 * updateEmptyView() to check the count again.
 */
package com.dalvavel.gif2video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * {@link RecyclerView} that shows its empty view instead of the list while the adapter holds no
 * items.
 */
public class EmptyRecyclerView extends RecyclerView {

    @Nullable
    private View mEmptyView;

    /**
     * Only changes, insertions and removals are handled; item updates and moves leave the count
     * unchanged.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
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
        // The old adapter is unregistered first, so its later changes no longer toggle these
        // views.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        updateEmptyView();
    }

    public void setEmptyView(@Nullable View emptyView) {
        mEmptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        Adapter adapter = getAdapter();
        // Nothing happens until both an empty view and an adapter are set. With 0 items the empty
        // view shows and the list is gone; with 3 items it is the reverse.
        if (mEmptyView != null && adapter != null) {
            boolean empty = adapter.getItemCount() == 0;
            mEmptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
