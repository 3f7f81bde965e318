package com.dalvavel.gif2video

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dalvavel.gif2video.ui.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenorTest {

    private fun openTenor(): HomeActivity {
        val activity = TestHost.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tenorFragment
        return activity
    }

    @Test
    fun trendingUnderTermsPagesByPos() {
        val activity = openTenor()
        TestHost.waitUntil("trending") {
            activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 33 &&
                (activity.findViewById<RecyclerView>(R.id.headerRecyclerView)?.childCount ?: 0) > 0
        }
        val header = activity.findViewById<RecyclerView>(R.id.headerRecyclerView)
        assertEquals(listOf("cat", "dancing", "red"), TestHost.shownTexts(header).take(3))
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        grid.scrollToPosition(32)
        TestHost.waitUntil("the last item") { TestHost.shownTexts(grid).lastOrNull() == "Bunny sleeping" }
    }

    @Test
    fun searchShowsMatchesAfterDebounce() {
        val activity = openTenor()
        TestHost.waitUntil("trending") { activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 33 }
        activity.findViewById<SearchView>(R.id.search_view).setQuery("dog", false)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        TestHost.waitUntil("dog results") { grid.adapter!!.itemCount == 4 && grid.childCount == 4 }
        assertEquals(
            listOf("Dog dancing", "Dog waving", "Dog jumping", "Dog sleeping"),
            TestHost.shownTexts(grid))
    }
}
