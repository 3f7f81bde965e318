/*
 * Declares Retrofit suspend calls for Tenor's v1 search, trending and trending_terms endpoints,
 * each a GET built from query parameters. It also holds the base URL and the filter values that
 * callers pass in.
 */
package com.dalvavel.gifs.tenor

import com.dalvavel.gifs.tenor.model.TenorResponse
import com.dalvavel.gifs.tenor.model.TenorTrendingTermsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TenorService {

    @GET("/v1/search")
    suspend fun search(
        @Query("key") key: String,
        @Query("q") q: String,
        @Query("locale") locale: String,
        @Query("contentfilter") contentfilter: String,
        @Query("media_filter") media_filter: String,
        @Query("limit") limit: Int,
        @Query("pos") pos: String?
    ): TenorResponse

    @GET("/v1/trending")
    suspend fun trending(
        @Query("key") key: String,
        @Query("locale") locale: String,
        @Query("contentfilter") contentfilter: String,
        @Query("media_filter") media_filter: String,
        @Query("limit") limit: Int,
        @Query("pos") pos: String?
    ): TenorResponse

    @GET("/v1/trending_terms")
    suspend fun trendingTerms(@Query("key") key: String, @Query("locale") locale: String): TenorTrendingTermsResponse

    companion object {
        /**
         * The paths above start with a slash, so they resolve against the root of this base URL.
         */
        const val ENDPOINT_URL = "https://api.tenor.com"

        const val CONTENT_FILTER_HIGH = "high"
        const val MEDIA_FILTER_BASIC = "basic"
        const val MEDIA_FILTER_MINIMAL = "minimal"
    }
}
