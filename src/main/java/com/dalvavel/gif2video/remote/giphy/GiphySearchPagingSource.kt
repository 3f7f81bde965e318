/*
 * Feeds a Paging stream with Giphy search results for one fixed query and language, letting
 * GiphyRepository.search fetch each page and compute its keys.
 */
package com.dalvavel.gif2video.remote.giphy

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvavel.gif2video.remote.RemoteItem

class GiphySearchPagingSource(
    private val giphyRepository: GiphyRepository,
    val query: String,
    private val language: String,
) : PagingSource<Int, RemoteItem>() {

    /**
     * Returns the key stored on the item nearest the anchor, so a refresh restarts at that item's
     * page; with no anchor or item, null restarts at offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RemoteItem>): Int? {
        return state.anchorPosition?.let { state.closestItemToPosition(it) }?.refreshKey as Int?
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemoteItem> {
        return try {
            val pageData = giphyRepository.search(query, language, params.key)
            LoadResult.Page(
                data = pageData.data,
                prevKey = pageData.prevKey,
                nextKey = pageData.nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
