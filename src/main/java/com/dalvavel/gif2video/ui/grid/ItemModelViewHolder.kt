/*
 * Holds one grid item view and binds it through ItemModelView. Clicks and long clicks are reported
 * to a Listener with the holder's current adapter position.
 */
package com.dalvavel.gif2video.ui.grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemModelViewHolder(
    private val itemModelView: ItemModelView,
    private val listener: Listener
) : RecyclerView.ViewHolder(itemModelView.view), View.OnClickListener, View.OnLongClickListener {

    fun bind(itemModel: UiModel.ItemModel) {
        itemModelView.bind(itemModel)
    }

    override fun onClick(v: View) {
        listener.onItemClick(v, bindingAdapterPosition)
    }

    override fun onLongClick(v: View): Boolean {
        // The listener's return value tells Android whether the long click was consumed.
        return listener.onItemLongClick(v, bindingAdapterPosition)
    }

    interface Listener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int): Boolean
    }

    /**
     * Listeners are set once at creation, so rebinding the holder to another item needs no new
     * listeners.
     */
    init {
        itemModelView.view.setOnClickListener(this)
        itemModelView.view.setOnLongClickListener(this)
    }
}
