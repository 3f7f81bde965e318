/*
 * Source-independent GIF record that the Giphy and Reddit mappers produce.
 */
package com.dalvavel.gifs

data class GifItem(
    val id: String,
    val title: String?,
    val thumbnailUrl: String?,
    val previewGifUrl: String?,
    val originalGifUrl: String
)
