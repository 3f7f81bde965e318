/*
 * Diff callback that tells paging which grid rows stayed, moved or changed.
 */
package com.dalvavel.gif2video.ui.grid

import androidx.recyclerview.widget.DiffUtil

class UiModelComparator : DiffUtil.ItemCallback<UiModel>() {

    override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
        // Items match by uniqueId. Any two headers count as the same row, so a header is rebound
        // in place.
        return oldItem is UiModel.ItemModel
                && newItem is UiModel.ItemModel
                && oldItem.item.uniqueId == newItem.item.uniqueId
                || oldItem is UiModel.HeaderModel && newItem is UiModel.HeaderModel
    }

    /**
     * These are plain classes, so == compares references and a rebuilt model always counts as
     * changed.
     */
    override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean =
        oldItem == newItem
}
