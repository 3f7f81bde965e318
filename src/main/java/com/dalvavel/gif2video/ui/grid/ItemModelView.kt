/*
 * Inflates a grid item layout and binds a UiModel.ItemModel to it. The image is loaded through the
 * injected ImageLoader, and the title is shown only when present.
 */
package com.dalvavel.gif2video.ui.grid

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalvavel.gif2video.R

class ItemModelView(
    private val imageLoader: ImageLoader,
    layoutInflater: LayoutInflater,
    container: ViewGroup?
) {

    val view = layoutInflater.inflate(R.layout.item_model, container, false)

    private val imageView: ImageView = view.findViewById(R.id.image)
    private val titleView: TextView = view.findViewById(R.id.title)

    fun bind(itemModel: UiModel.ItemModel) {
        imageLoader.loadImage(itemModel.item, imageView)

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the title
        // with GONE, which also frees its space.
        if (!TextUtils.isEmpty(itemModel.item.title)) {
            titleView.visibility = View.VISIBLE
            titleView.text = itemModel.item.title
        } else {
            titleView.visibility = View.GONE
        }
    }
}
