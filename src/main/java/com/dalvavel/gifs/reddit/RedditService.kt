/*
 * Retrofit interface for a subreddit's hot listing as JSON, paged with limit and the after cursor,
 * with ENDPOINT_URL as its default base URL.
 */
package com.dalvavel.gifs.reddit

import com.dalvavel.gifs.reddit.model.RedditResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RedditService {

    @GET("/r/{subreddit}/hot.json")
    suspend fun listing(
        @Path("subreddit") subreddit: String,
        @Query("limit") limit: Int,
        @Query("after") after: String?
    ): RedditResponse

    companion object {
        const val ENDPOINT_URL = "https://www.reddit.com"
    }
}
