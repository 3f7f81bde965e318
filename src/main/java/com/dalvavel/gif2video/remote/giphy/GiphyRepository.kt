/*
 * Fetches Giphy trending and search results page by page through the injected service and turns
 * each response into a PageData of RemoteItem with integer offset keys. Both trending and search
 * hand their service call to enqueue, which runs it, maps the items and derives the previous and
 * next keys from the request offset. trendingSearches returns the service's list of strings
 * directly, without paging.
 */
package com.dalvavel.gif2video.remote.giphy

import com.dalvavel.gif2video.remote.PageData
import com.dalvavel.gif2video.remote.RemoteItem
import com.dalvavel.gifs.GifServiceProvider
import com.dalvavel.gifs.giphy.GiphyMapper
import com.dalvavel.gifs.giphy.model.GiphyResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GiphyRepository @Inject constructor(
    private val gifServiceProvider: GifServiceProvider,
) {

    /**
     * A null key means the first page, requested at offset 0; the raw key is still passed on so
     * each item records the page it came from.
     */
    suspend fun trending(key: Int?): PageData<Int, RemoteItem> {
        val offset = key ?: 0
        return enqueue(key) { gifServiceProvider.giphyService.trending(API_KEY, LIMIT, offset, "g") }
    }

    suspend fun search(
        query: String,
        language: String,
        key: Int?,
    ): PageData<Int, RemoteItem> {
        val offset = key ?: 0
        return enqueue(
            key
        ) {
            gifServiceProvider.giphyService.search(
                API_KEY,
                query,
                LIMIT,
                offset,
                "g",
                language
            )
        }
    }

    /**
     * Not paged and not caught here, so any failure of the service call reaches the caller.
     */
    suspend fun trendingSearches(): List<String> {
        return gifServiceProvider.giphyService.trendingSearches(API_KEY).data
    }

    private suspend fun enqueue(
        key: Int?,
        call: suspend () -> GiphyResponse,
    ): PageData<Int, RemoteItem> {
        val offset = key ?: 0
        val giphyResponse = call()
        val remoteItems = map(key, giphyResponse)
        // Keys step by LIMIT: offset 50 gives prevKey 25 and nextKey 75, and offset 0 gives no
        // prevKey. An empty page ends paging.
        return PageData(
            data = remoteItems,
            prevKey = if (offset != 0) offset - LIMIT else null,
            nextKey = if (remoteItems.isEmpty()) null else offset + LIMIT,
        )
    }

    /**
     * Each item stores the request key as refreshKey so a paging source can reload the page that
     * holds it; items from the first page store null.
     */
    private fun map(key: Int?, giphyResponse: GiphyResponse) = GiphyMapper.mapItems(giphyResponse)
        .map { item ->
            RemoteItem(
                type = RemoteItem.TYPE_GIPHY,
                id = item.id,
                thumbnailUrl = item.thumbnailUrl,
                previewGifUrl = item.previewGifUrl,
                originalGifUrl = item.originalGifUrl,
                title = item.title,
                refreshKey = key,
            )
        }

    companion object {
        private const val API_KEY = "YOUR_GIPHY_API_KEY"
        /**
         * Page size of every request and the step between keys.
         */
        private const val LIMIT = 25
    }
}
