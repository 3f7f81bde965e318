/*
 * Shape of a listed image. It maps the thumbnail and preview GIF onto the static and animated
 * images that ImageSource expects.
 */
package com.dalvavel.gif2video

import android.os.Parcelable
import com.dalvavel.gif2video.ui.grid.ImageSource

interface Item : Parcelable, ImageSource {
    val uniqueId: String
    val title: String?
    val previewGifUrl: String? get() = null
    val thumbnailUri: String?
    override val staticImage get() = thumbnailUri
    override val animatedImage get() = previewGifUrl
}
