/*
 * Turns a Giphy response into GifItem values, dropping entries that have no id or no original
 * image URL.
 */
package com.dalvavel.gifs.giphy

import android.text.TextUtils
import com.dalvavel.gifs.GifItem
import com.dalvavel.gifs.giphy.model.DataItem
import com.dalvavel.gifs.giphy.model.GiphyResponse

object GiphyMapper {

    fun mapItems(giphyResponse: GiphyResponse): List<GifItem> {
        // Fails with a null pointer error when data is null, and an empty list gives an empty
        // result.
        return giphyResponse.data!!.mapNotNull { map(it) }
    }

    private fun map(dataItem: DataItem): GifItem? {
        if (TextUtils.isEmpty(dataItem.id)) {
            return null
        }

        val images = dataItem.images
        val originalImage = images?.original
        // originalGifUrl is non-null in GifItem, so an item without it is skipped.
        val originalUrl = originalImage?.url ?: return null
        val thumbnailUrl = images.fixed_width_still?.url
        val fixedWidthUrl = images.fixed_width_downsampled?.url
        val fileSize = originalImage.size?.toInt()

        return GifItem(dataItem.id, dataItem.title, thumbnailUrl, fixedWidthUrl, originalUrl)
    }
}
