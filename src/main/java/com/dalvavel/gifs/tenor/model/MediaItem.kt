package com.dalvavel.gifs.tenor.model

import com.google.gson.annotations.SerializedName

/**
 * The formats of one result: the full gif, and the smaller tinygif and nanogif.
 */
data class MediaItem(
    @SerializedName("gif") val gif: Media?,
    @SerializedName("tinygif") val tinygif: Media?,
    @SerializedName("nanogif") val nanogif: Media?
)

/**
 * One format's file: its url, a still preview image and its size in bytes.
 */
data class Media(
    @SerializedName("url") val url: String?,
    @SerializedName("preview") val preview: String?,
    @SerializedName("size") val size: Int?
)
