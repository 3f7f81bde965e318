/*
 * Builds Paging 3 flows of RemoteItem for Reddit, Giphy and Tenor, and hands trending-term lookups
 * to the matching repository. Each flow method creates a Pager whose factory lambda makes a new
 * paging source on every call, because Paging needs a fresh source after each invalidation. The
 * lambda captures subreddit, query or language, so every new source repeats the same request. All
 * pagers use 25-item pages, no placeholders and a null initial key, so each source gets null as
 * the key of its first load.
 */
package com.dalvavel.gif2video.remote

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dalvavel.gif2video.remote.giphy.GiphyRepository
import com.dalvavel.gif2video.remote.giphy.GiphySearchPagingSource
import com.dalvavel.gif2video.remote.giphy.GiphyTrendingPagingSource
import com.dalvavel.gif2video.remote.reddit.RedditPagingSource
import com.dalvavel.gif2video.remote.reddit.RedditRepository
import com.dalvavel.gif2video.remote.tenor.TenorRepository
import com.dalvavel.gif2video.remote.tenor.TenorSearchPagingSource
import com.dalvavel.gif2video.remote.tenor.TenorTrendingPagingSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RemoteRepository @Inject constructor(
    private val redditRepository: RedditRepository,
    private val giphyRepository: GiphyRepository,
    private val tenorRepository: TenorRepository,
) {

    fun getRedditFlow(subreddit: String): Flow<PagingData<RemoteItem>> {
        // Each call builds a separate Pager that shares no loaded pages with Pagers from earlier
        // calls.
        return Pager(
            config = PagingConfig(pageSize = REDDIT_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { RedditPagingSource(redditRepository, subreddit) },
            initialKey = null,
        ).flow
    }

    fun getGiphyTrendingFlow(): Flow<PagingData<RemoteItem>> {
        return Pager(
            config = PagingConfig(pageSize = GIPHY_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { GiphyTrendingPagingSource(giphyRepository) },
            initialKey = null,
        ).flow
    }

    fun getGiphySearchFlow(query: String, language: String): Flow<PagingData<RemoteItem>> {
        return Pager(
            config = PagingConfig(pageSize = GIPHY_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { GiphySearchPagingSource(giphyRepository, query, language) },
            initialKey = null,
        ).flow
    }

    /**
     * Nothing is caught here, so any error from the repository reaches the caller unchanged.
     */
    suspend fun getGiphyTrendingSearches(): List<String> {
        return giphyRepository.trendingSearches()
    }

    fun getTenorTrendingFlow(language: String): Flow<PagingData<RemoteItem>> {
        return Pager(
            config = PagingConfig(pageSize = TENOR_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { TenorTrendingPagingSource(tenorRepository, language) },
            initialKey = null,
        ).flow
    }

    fun getTenorSearchFlow(query: String, language: String): Flow<PagingData<RemoteItem>> {
        return Pager(
            config = PagingConfig(pageSize = TENOR_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = { TenorSearchPagingSource(tenorRepository, query, language) },
            initialKey = null,
        ).flow
    }

    suspend fun getTenorTrendingTerms(language: String): List<String> {
        return tenorRepository.trendingTerms(language)
    }

    /**
     * PagingConfig sets initialLoadSize to three times pageSize by default, so with 25 the first
     * load requests 75 items.
     */
    companion object {
        private const val REDDIT_PAGE_SIZE = 25

        private const val GIPHY_PAGE_SIZE = 25

        private const val TENOR_PAGE_SIZE = 25
    }
}
