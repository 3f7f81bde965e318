/*
 * Gson model of a Giphy trending searches response, holding a list of search strings plus Meta.
 */
package com.dalvavel.gifs.giphy.model

import com.google.gson.annotations.SerializedName

data class GiphyTrendingSearchesResponse(
    @SerializedName("data")
    val data: List<String>,

    @SerializedName("meta")
    val meta: Meta
)
