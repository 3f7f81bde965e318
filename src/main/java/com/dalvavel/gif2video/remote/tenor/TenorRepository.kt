/*
 * Wraps the Tenor service for paged trending and search GIFs plus unpaged trending terms. trending
 * and search each build a request closure with the high content filter, basic media filter and a
 * limit of 25, then hand it to enqueue. enqueue runs the request, maps the TenorResponse into
 * Tenor-typed RemoteItems tagged with the request key and derives the next key. trendingTerms
 * returns the response's result strings unchanged.
 */
package com.dalvavel.gif2video.remote.tenor

import com.dalvavel.gif2video.remote.PageData
import com.dalvavel.gif2video.remote.RemoteItem
import com.dalvavel.gifs.GifServiceProvider
import com.dalvavel.gifs.tenor.TenorMapper
import com.dalvavel.gifs.tenor.TenorService
import com.dalvavel.gifs.tenor.model.TenorResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TenorRepository @Inject constructor(
    private val gifServiceProvider: GifServiceProvider,
) {

    suspend fun trending(
        language: String,
        key: String?,
    ): PageData<String, RemoteItem> = enqueue(key) {
        gifServiceProvider.tenorService.trending(
            API_KEY,
            language,
            TenorService.CONTENT_FILTER_HIGH,
            TenorService.MEDIA_FILTER_BASIC,
            LIMIT,
            key,
        )
    }

    suspend fun search(
        query: String,
        language: String,
        key: String?,
    ): PageData<String, RemoteItem> = enqueue(key) {
        gifServiceProvider.tenorService.search(
            API_KEY,
            query,
            language,
            TenorService.CONTENT_FILTER_HIGH,
            TenorService.MEDIA_FILTER_BASIC,
            LIMIT,
            key,
        )
    }

    suspend fun trendingTerms(language: String): List<String> = gifServiceProvider.tenorService.trendingTerms(
        API_KEY,
        language,
    ).results

    /**
     * Each RemoteItem keeps the key of the request that produced it, for later refresh-key lookup.
     */
    private fun TenorResponse.map(key: String?): List<RemoteItem> {
        return TenorMapper.mapItems(this).map {
            RemoteItem(RemoteItem.TYPE_TENOR, it.id, it.thumbnailUrl, it.previewGifUrl, it.originalGifUrl, it.title, key)
        }
    }

    /**
     * A next cursor of "0" is treated as the end and becomes a null next key, which stops the
     * Paging library; any other value is passed on as the next request's key. No previous key is
     * produced, so paging only goes forward.
     */
    private suspend fun enqueue(
        key: String?,
        apiCall: suspend () -> TenorResponse,
    ): PageData<String, RemoteItem> {
        val response = apiCall()
        val items = response.map(key)
        return PageData(
            data = items,
            prevKey = null,
            nextKey = response.next.takeUnless { it == "0" },
        )
    }

    companion object {
        private const val API_KEY = "YOUR_TENOR_API_KEY"
        private const val LIMIT = 25
    }
}
