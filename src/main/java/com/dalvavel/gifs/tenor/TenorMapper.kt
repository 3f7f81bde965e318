/*
 * Converts a Tenor response into GifItem values, using mapNotNull to drop any result without an id
 * or without a gif URL in its first media entry. The tinygif preview and the nanogif URL become
 * the preview and thumbnail links.
 */
package com.dalvavel.gifs.tenor

import android.text.TextUtils
import com.dalvavel.gifs.GifItem
import com.dalvavel.gifs.tenor.model.ResultsItem
import com.dalvavel.gifs.tenor.model.TenorResponse

object TenorMapper {

    fun mapItems(tenorResponse: TenorResponse): List<GifItem> {
        return tenorResponse.results!!.mapNotNull { map(it) }
    }

    private fun map(resultsItem: ResultsItem): GifItem? {
        if (TextUtils.isEmpty(resultsItem.id)) {
            return null
        }

        // Only the first media entry is read, and any further entries are ignored.
        val mediaItem = resultsItem.media?.firstOrNull()
        val gifSrc = mediaItem?.gif?.url

        if (mediaItem != null && gifSrc != null) {
            val previewSrc = mediaItem.tinygif?.preview
            val thumbnailSrc = mediaItem.nanogif?.url
            val id = resultsItem.id

            return GifItem(
                id = id!!,
                title = resultsItem.title,
                previewGifUrl = previewSrc,
                thumbnailUrl = thumbnailSrc,
                originalGifUrl = gifSrc
            )
        }

        return null
    }

}
