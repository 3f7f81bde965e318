/*
 * Pages a subreddit's listing for the Paging library, loading each page through RedditRepository
 * with the load key as the listing cursor and turning any thrown exception into LoadResult.Error
 * so the pager can retry.
 */
package com.dalvavel.gif2video.remote.reddit

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvavel.gif2video.remote.RemoteItem

class RedditPagingSource(
    private val redditRepository: RedditRepository,
    private val subreddit: String,
) : PagingSource<String, RemoteItem>() {

    /**
     * Each RemoteItem carries the key its page was loaded with, so a refresh restarts at the page
     * holding the item nearest the anchor; with no anchor the key is null and loading starts from
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<String, RemoteItem>): String? {
        return state.anchorPosition?.let { state.closestItemToPosition(it)?.refreshKey as String? }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RemoteItem> {
        return try {
            val key = params.key
            val data = redditRepository.listing(subreddit, key)
            LoadResult.Page(data.data, data.prevKey, data.nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
