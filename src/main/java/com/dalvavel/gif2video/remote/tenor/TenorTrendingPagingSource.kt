/*
 * Pages Tenor trending GIFs for one language, loading each page through TenorRepository.trending
 * with the load key as the cursor and mapping any exception to LoadResult.Error.
 */
package com.dalvavel.gif2video.remote.tenor

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvavel.gif2video.remote.RemoteItem

class TenorTrendingPagingSource(
    private val tenorRepository: TenorRepository,
    private val language: String,
) : PagingSource<String, RemoteItem>() {

    /**
     * Refresh resumes at the key stored on the item nearest the anchor, or from the first page
     * when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<String, RemoteItem>): String? {
        return state.anchorPosition?.let { state.closestItemToPosition(it)?.refreshKey as String? }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, RemoteItem> {
        val key = params.key
        return try {
            val data = tenorRepository.trending(language = language, key = key)
            LoadResult.Page(data.data, data.prevKey, data.nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
