/*
 * Retrofit calls to three Giphy endpoints, each suspending until the parsed response arrives. The
 * API key goes out as the api_key query parameter on every call.
 */
package com.dalvavel.gifs.giphy

import com.dalvavel.gifs.giphy.model.GiphyResponse
import com.dalvavel.gifs.giphy.model.GiphyTrendingSearchesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GiphyService {

    @GET("/v1/gifs/trending")
    suspend fun trending(
        @Query("api_key") apiKey: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("rating") rating: String
    ): GiphyResponse

    /**
     * limit and offset page through the results: limit 25 with offset 50 asks for the third page.
     */
    @GET("/v1/gifs/search")
    suspend fun search(
        @Query("api_key") apiKey: String,
        @Query("q") q: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("rating") rating: String,
        @Query("lang") lang: String
    ): GiphyResponse

    @GET("/v1/trending/searches")
    suspend fun trendingSearches(@Query("api_key") apiKey: String): GiphyTrendingSearchesResponse
}
