/*
 * Describes one GIF from a remote source as a parcelable Item, tagging its origin with an integer
 * type and mapping thumbnailUrl and id onto the Item properties.
 */
package com.dalvavel.gif2video.remote

import android.os.Parcelable
import com.dalvavel.gif2video.Item
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class RemoteItem(
    val type: Int,
    val id: String,
    val thumbnailUrl: String?,
    override val previewGifUrl: String?,
    val originalGifUrl: String,
    override val title: String?,
    val refreshKey: @RawValue Any? = null,
) : Parcelable, Item {
    companion object {
        const val TYPE_GIPHY = 1
        const val TYPE_TENOR = 2
        const val TYPE_REDDIT = 3
    }

    override val thumbnailUri: String?
        get() = thumbnailUrl

    override val uniqueId: String
        get() = id
}
