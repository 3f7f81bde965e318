/*
 * Supplies a Paging stream with Giphy trending GIFs by copying each GiphyRepository.trending
 * result into a LoadResult.Page with the same keys. It keeps no state beyond the repository.
 */
package com.dalvavel.gif2video.remote.giphy

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalvavel.gif2video.remote.RemoteItem

class GiphyTrendingPagingSource(
    private val giphyRepository: GiphyRepository,
) : PagingSource<Int, RemoteItem>() {

    /**
     * Same refresh rule as search: the nearest item's recorded offset, or null to reload from
     * offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RemoteItem>): Int? {
        return state.anchorPosition?.let { state.closestItemToPosition(it) }?.refreshKey as Int?
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemoteItem> {
        return try {
            val pageData = giphyRepository.trending(params.key)
            LoadResult.Page(
                data = pageData.data,
                prevKey = pageData.prevKey,
                nextKey = pageData.nextKey
            )
        } catch (e: Exception) {
            // Any exception from the request or the mapping is returned as an error result instead
            // of being thrown.
            LoadResult.Error(e)
        }
    }
}
