/*
 * Gson model holding the trending terms reply as strings.
 */
package com.dalvavel.gifs.tenor.model

import com.google.gson.annotations.SerializedName

data class TenorTrendingTermsResponse(
    @SerializedName("results") val results: List<String>
)
