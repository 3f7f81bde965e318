/*
 * Direct calls on the Giphy, Tenor and Reddit repositories, run inside runBlocking, check the
 * prevKey and nextKey each page carries and which items survive mapping. All three repositories
 * share one GifServiceProvider, built lazily right after TestHost.server is read. The last test
 * builds Giphy and Tenor response objects by hand and passes them to the mappers, so it needs no
 * server.
 */
package com.dalvavel.gif2video

import com.dalvavel.gif2video.remote.giphy.GiphyRepository
import com.dalvavel.gif2video.remote.reddit.RedditRepository
import com.dalvavel.gif2video.remote.tenor.TenorRepository
import com.dalvavel.gifs.GifServiceProvider
import com.dalvavel.gifs.giphy.GiphyMapper
import com.dalvavel.gifs.giphy.model.DataItem
import com.dalvavel.gifs.giphy.model.GiphyResponse
import com.dalvavel.gifs.giphy.model.Images
import com.dalvavel.gifs.giphy.model.ImagesItem
import com.dalvavel.gifs.tenor.TenorMapper
import com.dalvavel.gifs.tenor.model.Media
import com.dalvavel.gifs.tenor.model.MediaItem
import com.dalvavel.gifs.tenor.model.ResultsItem
import com.dalvavel.gifs.tenor.model.TenorResponse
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

    /**
     * lazy keeps the TestHost.server read ahead of building the provider, and both happen on first
     * use within a test.
     */
    private val services by lazy {
        TestHost.server
        GifServiceProvider(RuntimeEnvironment.getApplication())
    }

    @Test
    fun giphyKeysStepByOffsetAndStopOnAnEmptyPage() = runBlocking {
        val giphy = GiphyRepository(services)
        // A null key asks for the first page. Its nextKey of 25 is the next offset, a full page of
        // 25 on, even though only four items came back.
        val first = giphy.search("cat", "en", null)
        assertEquals(listOf("catdan", "catwav", "catjum", "catsle"), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(25, first.nextKey)
        val second = giphy.search("cat", "en", 25)
        assertEquals(0, second.data.size)
        // The page at offset 25 is empty, so nextKey is null, and its prevKey of 0 is one page of
        // 25 back.
        assertEquals(0, second.prevKey)
        assertNull(second.nextKey)
    }

    @Test
    fun tenorPagesByPosUntilNextIsZero() = runBlocking {
        val tenor = TenorRepository(services)
        val first = tenor.trending("en", null)
        assertEquals(25, first.data.size)
        // Tenor keys are strings; the next key is the position the response gave.
        assertEquals("25", first.nextKey)
        val last = tenor.trending("en", first.nextKey)
        assertEquals(7, last.data.size)
        // The second page holds 7 items and there is no page after it: TenorResponse marks that
        // with "0", which becomes null here.
        assertNull(last.nextKey)
        // Each item carries the key of the page it came from, here "25".
        assertEquals("25", last.data.first().refreshKey)
    }

    @Test
    fun redditLeavesOutSelfAndOver18PostsAndClearsThumbnailMarkers() = runBlocking {
        val listing = RedditRepository(services).listing("gifs", null)
        assertEquals(listOf("redpanda", "bluewave", "plainloop"), listing.data.map { it.id })
        // The last post's thumbnail marker is cleared to null instead of being kept as a URL.
        assertNull(listing.data.last().thumbnailUrl)
        assertNull(listing.nextKey)
        // A key is sent as the after cursor, so no page before it can be asked for with one.
        assertNull(RedditRepository(services).listing("gifs", "t3_redpanda").prevKey)
    }

    @Test
    fun mappersDropItemsWithoutIdOrOriginalGif() {
        fun giphy(id: String?, url: String?) = DataItem().apply {
            this.id = id
            images = Images().apply { original = ImagesItem().apply { this.url = url } }
        }
        val giphyItems = GiphyMapper.mapItems(GiphyResponse().apply {
            // Only b has both an id and an original image URL; the last item has no images at all.
            data = arrayOf(giphy(null, "u"), giphy("a", null), giphy("b", "http://host/b.gif"), DataItem().apply { id = "c" })
        })
        assertEquals(listOf("b"), giphyItems.map { it.id })

        // The first Media gives the original GIF URL and the third gives the thumbnail. The first
        // three items vary the id and the URL; the last has no media.
        fun tenor(id: String?, url: String?) = ResultsItem(id, "t", listOf(MediaItem(Media(url, null, 1), null, Media("n", null, null))))
        val tenorItems = TenorMapper.mapItems(TenorResponse(listOf(tenor("", "u"), tenor("a", null), tenor("b", "g"), ResultsItem("c", null, null)), "0"))
        assertEquals(listOf("b"), tenorItems.map { it.id })
        assertEquals("n", tenorItems.single().thumbnailUrl)
        assertEquals("g", tenorItems.single().originalGifUrl)
    }
}
