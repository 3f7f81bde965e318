/*
 * Shows a paged list that mixes item cells and header rows in a RecyclerView. Layout resource ids
 * serve as view types: getItemViewType maps each model to one, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder casts the model to fit that holder. Item clicks come back
 * through the Listener interface as an adapter position, which is turned into the current model
 * before going to itemModelClickListener. Header clicks go straight to onHeaderItemClick.
 */
package com.dalvavel.gif2video.ui.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.R

class RemoteItemsAdapter(
    private val inflater: LayoutInflater,
    private val imageLoader: ImageLoader,
    private val itemModelClickListener: ItemModelClickListener,
    private val onHeaderItemClick: (HeaderItem) -> Unit,
) : PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(UiModelComparator()),
    ItemModelViewHolder.Listener {

    override fun getItemViewType(position: Int): Int {
        // A null item from getItem reaches the else branch and throws.
        return when (getItem(position)) {
            is UiModel.ItemModel -> R.layout.item_model
            is UiModel.HeaderModel -> R.layout.header_model
            else -> throw IllegalStateException("Unknown view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than item_model builds a header holder.
        return if (R.layout.item_model == viewType) {
            ItemModelViewHolder(ItemModelView(imageLoader, inflater, parent), this)
        } else {
            HeaderModelViewHolder(HeaderModelView(inflater, parent, onHeaderItemClick))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the item is null, the holder is left unbound and keeps its previous contents.
        getItem(position)?.let { uiModel ->
            if (holder is ItemModelViewHolder) {
                holder.bind(uiModel as UiModel.ItemModel)
            } else {
                (holder as HeaderModelViewHolder).bind(uiModel as UiModel.HeaderModel)
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // NO_POSITION means the holder no longer has an adapter position, so the click is dropped.
        if (RecyclerView.NO_POSITION != position) {
            (getItem(position) as? UiModel.ItemModel)?.let { itemModel ->
                itemModelClickListener.onItemClick(view, itemModel)
            }
        }
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        if (RecyclerView.NO_POSITION != position) {
            (getItem(position) as? UiModel.ItemModel)?.let { itemModel ->
                return itemModelClickListener.onItemLongClick(view, itemModel)
            }
        }
        // Returning false leaves the long click unconsumed.
        return false
    }
}
