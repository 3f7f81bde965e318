package com.dalvavel.gifs.tenor.model

import com.google.gson.annotations.SerializedName

/**
 * One page of Tenor results; next is the position of the following page, "0" when there is none.
 */
data class TenorResponse(
    @SerializedName("results") val results: List<ResultsItem>?,
    @SerializedName("next") val next: String
)
