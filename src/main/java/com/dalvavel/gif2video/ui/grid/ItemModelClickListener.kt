package com.dalvavel.gif2video.ui.grid

import android.view.View

interface ItemModelClickListener {

    /**
     * @param view    is a View object that represents the item view held by view holder.
     * @param itemModel is a Grid item to which click event is occurred.
     */
    fun onItemClick(view: View, itemModel: UiModel.ItemModel) {
    }

    /**
     * @param view    is a View object that represents the item view held by view holder.
     * @param itemModel is a Grid item to which click event is occurred.
     */
    fun onItemLongClick(view: View, itemModel: UiModel.ItemModel): Boolean {
        // Returning false leaves the long click unconsumed, so releasing the touch can still
        // deliver a normal click.
        return false
    }
}
