package com.dalvavel.gifs.tenor.model

import com.google.gson.annotations.SerializedName

data class ResultsItem(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("media") val media: List<MediaItem>?
)
