/*
 * Wraps a HeaderModelView as a RecyclerView holder, using its inflated view and forwarding bind to
 * it.
 */
package com.dalvavel.gif2video.ui.grid

import androidx.recyclerview.widget.RecyclerView

class HeaderModelViewHolder constructor(
    private val headerModelView: HeaderModelView,
) : RecyclerView.ViewHolder(headerModelView.view) {

    fun bind(headerModel: UiModel.HeaderModel) {
        headerModelView.bind(headerModel)
    }
}
