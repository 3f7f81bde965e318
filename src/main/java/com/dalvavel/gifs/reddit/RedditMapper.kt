/*
 * Turns a Reddit listing into GifItem values, keeping posts with an id and a GIF variant URL that
 * are neither self posts nor over 18.
 */
package com.dalvavel.gifs.reddit

import android.text.TextUtils
import com.dalvavel.gifs.GifItem
import com.dalvavel.gifs.reddit.model.DataItem
import com.dalvavel.gifs.reddit.model.RedditResponse

object RedditMapper {

    fun mapItems(redditResponse: RedditResponse): List<GifItem> {
        // Throws if data or children is null, and children without data are skipped.
        return redditResponse.data!!.children!!
            .mapNotNull { children -> children.data }
            .mapNotNull { dataItem -> map(dataItem) }
    }

    private fun map(dataItem: DataItem): GifItem? {
        if (TextUtils.isEmpty(dataItem.id) || dataItem.isSelf || dataItem.over18) {
            return null
        }

        val source = dataItem.preview?.images?.firstOrNull()?.variants?.gif?.source
        val originalUrl = source?.url ?: return null
        // The values self, image and default are treated as no thumbnail.
        val thumbnailUrl = if (dataItem.thumbnail == "self" ||
            dataItem.thumbnail == "image" ||
            dataItem.thumbnail == "default"
        ) {
            null
        } else {
            dataItem.thumbnail
        }

        return GifItem(dataItem.id, dataItem.title, thumbnailUrl, null, originalUrl)
    }
}
