/*
 * Fetches one page of a subreddit listing, at most 50 items, through the Reddit service and
 * converts it into PageData of RemoteItems for a paging source. Each mapped item records the key
 * its page was requested with, which lets a paging source compute a refresh key from any loaded
 * item.
 */
package com.dalvavel.gif2video.remote.reddit

import com.dalvavel.gif2video.remote.PageData
import com.dalvavel.gif2video.remote.RemoteItem
import com.dalvavel.gifs.GifServiceProvider
import com.dalvavel.gifs.reddit.RedditMapper
import com.dalvavel.gifs.reddit.model.RedditResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RedditRepository @Inject constructor(
    private val gifServiceProvider: GifServiceProvider,
) {

    suspend fun listing(
        subreddit: String,
        key: String?,
    ): PageData<String, RemoteItem> {
        val response = gifServiceProvider.redditService.listing(
            subreddit,
            LIMIT,
            key,
        )
        val items = response.map(key)
        // The key is sent as Reddit's after cursor, so there is no key for the page before; a null
        // after ends paging.
        return PageData(
            data = items,
            prevKey = null,
            nextKey = response.data.after,
        )
    }

    /**
     * Items come from RedditMapper and are wrapped as Reddit-typed RemoteItems, each tagged with
     * the key of the request that returned it.
     */
    private fun RedditResponse.map(key: String?): List<RemoteItem> {
        return RedditMapper.mapItems(this).map {
            RemoteItem(RemoteItem.TYPE_REDDIT, it.id, it.thumbnailUrl, it.previewGifUrl, it.originalGifUrl, it.title, key)
        }
    }

    companion object {
        /**
         * Sent as the page size on every listing request.
         */
        private const val LIMIT = 50
    }
}
