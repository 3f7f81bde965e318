/*
 * Inflates a header layout containing a RecyclerView and fills it with the items of a
 * UiModel.HeaderModel. bind submits the item list to a ListAdapter, which diffs it against the
 * previous list. Each item is shown by a HeaderItemView inside a HeaderItemViewHolder. A click
 * travels from the holder as an adapter position to the adapter, which looks up the item and
 * passes it to the onHeaderItemClick callback given to the constructor.
 */
package com.dalvavel.gif2video.ui.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.R

class HeaderModelView(
    layoutInflater: LayoutInflater,
    container: ViewGroup?,
    onHeaderItemClick: (item: HeaderItem) -> Unit,
) {

    /**
     * Inflated without attaching to container; the container only supplies layout params, and the
     * owner adds the view itself.
     */
    val view = layoutInflater.inflate(R.layout.header_model, container, false)

    private val recyclerView = view.findViewById<RecyclerView>(R.id.headerRecyclerView)

    private val adapter = HeaderItemsAdapter(onHeaderItemClick)

    init {
        recyclerView.adapter = adapter
    }

    fun bind(headerModel: UiModel.HeaderModel) {
        adapter.submitList(headerModel.items)
    }

    class HeaderItemsAdapter(
        private val onItemClick: (item: HeaderItem) -> Unit,
    ) : ListAdapter<HeaderItem, HeaderItemViewHolder>(object : DiffUtil.ItemCallback<HeaderItem>() {
        /**
         * Items are matched by text only, so two items with equal text count as the same item.
         */
        override fun areItemsTheSame(oldItem: HeaderItem, newItem: HeaderItem): Boolean {
            return oldItem.text == newItem.text
        }

        override fun areContentsTheSame(oldItem: HeaderItem, newItem: HeaderItem): Boolean {
            // Always true, so once items match by text, DiffUtil reports no change and the holder
            // is not rebound.
            return true
        }
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderItemViewHolder {
            val view = HeaderItemView(LayoutInflater.from(parent.context), parent)
            // The item is looked up at click time, from the position the holder reports then.
            return HeaderItemViewHolder(view) { itemPosition ->
                onItemClick(getItem(itemPosition))
            }
        }

        override fun onBindViewHolder(holder: HeaderItemViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    class HeaderItemViewHolder(
        private val headerItemView: HeaderItemView,
        private val onItemClick: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(headerItemView.view), View.OnClickListener {

        init {
            headerItemView.view.setOnClickListener(this)
        }

        internal fun bind(headerItem: HeaderItem) {
            headerItemView.bind(headerItem)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is read at click time, so it reflects moves since the holder
            // was bound; it is NO_POSITION while the item is being removed.
            if (RecyclerView.NO_POSITION != bindingAdapterPosition) {
                onItemClick(bindingAdapterPosition)
            }
        }
    }

    class HeaderItemView(layoutInflater: LayoutInflater, container: ViewGroup?) {
        val view = layoutInflater.inflate(R.layout.header_item, container, false)

        private val textView = view.findViewById<TextView>(R.id.text)

        fun bind(headerItem: HeaderItem) {
            textView.text = headerItem.text
        }
    }
}
