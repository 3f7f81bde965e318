/*
 * Robolectric tests of the Giphy tab of HomeActivity. One covers trending results under a row of
 * header terms and paging to the end. The other covers search from a header tap or a typed query,
 * and the return to trending once the query is cleared. Both count the grid adapter's items, where
 * the header row takes one place next to the GIFs, and read labels through TestHost.shownTexts.
 * The search test also checks that, after the tab's view is rebuilt, only the new grid is updated.
 */
package com.dalvavel.gif2video

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.ui.grid.HeaderModelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiphyTest {

    @Test
    fun trendingUnderHeaderPagesOn() {
        val activity = TestHost.launch()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The header row, the first page of 25 and, as the grid binds near its end, the second page.
        TestHost.waitUntil("trending") { grid.adapter!!.itemCount == 33 && grid.childCount > 1 }

        val header = activity.findViewById<RecyclerView>(R.id.headerRecyclerView)
        assertEquals(listOf("cat", "dancing", "red"), TestHost.shownTexts(header).take(3))
        // Children 1 to 3 are the first three GIFs, child 0 being the header row.
        assertEquals(listOf("Cat dancing", "Dog dancing", "Fox dancing"), TestHost.shownTexts(grid.getChildAt(1)) + TestHost.shownTexts(grid.getChildAt(2)) + TestHost.shownTexts(grid.getChildAt(3)))

        // A tap on a term that the header list has just removed does nothing.
        val term = header.getChildAt(0)
        (header.adapter as HeaderModelView.HeaderItemsAdapter).submitList(null)
        term.performClick()
        assertEquals("", activity.findViewById<SearchView>(R.id.search_view).query.toString())

        // Position 32 is the last of the 33 items.
        grid.scrollToPosition(32)
        TestHost.waitUntil("the last item") { TestHost.shownTexts(grid).lastOrNull() == "Bunny sleeping" }
    }

    @Test
    fun searchAfterDebounceAndHeaderTapAndClear() {
        val activity = TestHost.launch()
        val oldGrid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil("trending") { oldGrid.childCount > 1 }
        // Back from the detail screen the tab's view is built anew; only its grid takes new results.
        val grid = TestHost.openDetailAndBack(activity, oldGrid.getChildAt(1))
        TestHost.waitUntil("trending") {
            (activity.findViewById<RecyclerView>(R.id.headerRecyclerView)?.childCount ?: 0) > 0
        }

        activity.findViewById<RecyclerView>(R.id.headerRecyclerView).getChildAt(0).performClick()
        val searchView = activity.findViewById<SearchView>(R.id.search_view)
        assertEquals("cat", searchView.query.toString())
        // 4 counts only the cat results, with no header row, since all four children below are Cat
        // items.
        TestHost.waitUntil("cat results") { grid.adapter!!.itemCount == 4 }
        TestHost.waitUntil("shown") { grid.childCount == 4 }
        assertTrue((0 until 4).all { TestHost.shownTexts(grid.getChildAt(it)).single().startsWith("Cat ") })
        TestHost.settle()
        // The old grid, from before the rebuild, must not take the cat results.
        assertNotEquals(4, oldGrid.adapter!!.itemCount)

        // Passing false does not submit; the query change alone leads to the search after the
        // debounce.
        searchView.setQuery("owl sleeping", false)
        TestHost.waitUntil("owl results") { grid.adapter!!.itemCount == 1 }

        searchView.setQuery("", false)
        // Clearing the query brings trending back, header row included.
        TestHost.waitUntil("trending again") { grid.adapter!!.itemCount == 33 }
    }
}
