package com.dalvavel.gif2video

import com.dalvavel.gif2video.remote.giphy.GiphyRepository
import com.dalvavel.gif2video.remote.reddit.RedditRepository
import com.dalvavel.gif2video.remote.tenor.TenorRepository
import com.dalvavel.gifs.GifServiceProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repositories' paging keys and the mappers' filtering, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PagingRulesTest {

    private val services by lazy {
        TestHost.server
        GifServiceProvider(RuntimeEnvironment.getApplication())
    }

    @Test
    fun giphyKeysStepByOffsetAndStopOnAnEmptyPage() = runBlocking {
        val giphy = GiphyRepository(services)
        val first = giphy.search("cat", "en", null)
        assertEquals(listOf("catdan", "catwav", "catjum", "catsle"), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(25, first.nextKey)
        val second = giphy.search("cat", "en", 25)
        assertEquals(0, second.data.size)
        assertEquals(0, second.prevKey)
        assertNull(second.nextKey)
    }

    @Test
    fun tenorPagesByPosUntilNextIsZero() = runBlocking {
        val tenor = TenorRepository(services)
        val first = tenor.trending("en", null)
        assertEquals(25, first.data.size)
        assertEquals("25", first.nextKey)
        val last = tenor.trending("en", first.nextKey)
        assertEquals(7, last.data.size)
        assertNull(last.nextKey)
        assertEquals("25", last.data.first().refreshKey)
    }

    @Test
    fun redditLeavesOutSelfAndOver18PostsAndClearsThumbnailMarkers() = runBlocking {
        val listing = RedditRepository(services).listing("gifs", null)
        assertEquals(listOf("redpanda", "bluewave", "plainloop"), listing.data.map { it.id })
        assertNull(listing.data.last().thumbnailUrl)
        assertNull(listing.nextKey)
    }
}
