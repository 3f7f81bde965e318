/*
 * One Robolectric walk through the Reddit tab: the first subreddit's posts, switching subreddits
 * with the spinner, an empty listing, and an error followed by a retry. The spinner picks indexes
 * 1, 2 and 7 from the app's list; the wait labels name those subreddits. After the trip to the
 * detail screen and back, only the rebuilt grid should change, which the old grid's count of 3
 * checks.
 */
package com.dalvavel.gif2video

import android.widget.Spinner
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RedditTest {

    @Test
    fun subredditsLoadWithoutSelfAndOver18PostsAndFollowLoadState() {
        val activity = TestHost.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.redditFragment
        TestHost.waitUntil("the Reddit tab") { activity.findViewById<Spinner>(R.id.subredditsSpinner) != null }
        val oldGrid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Three posts show; self and over-18 posts in the listing are left out, as PagingRulesTest
        // also checks at repository level.
        TestHost.waitUntil("r/gifs") { oldGrid.isVisible && oldGrid.childCount == 3 }
        assertEquals(listOf("Red panda rolling", "Blue wave", "Loop without thumbnail"), TestHost.shownTexts(oldGrid))
        // Back from the detail screen the tab's view is built anew; only its grid takes new listings.
        val grid = TestHost.openDetailAndBack(activity, oldGrid.getChildAt(0))

        // This form of setSelection reports the pick with no item view.
        val spinner = activity.findViewById<Spinner>(R.id.subredditsSpinner)
        spinner.setSelection(1)
        TestHost.waitUntil("r/reactiongifs") { TestHost.shownTexts(grid) == listOf("Nodding yes", "Facepalm") }
        // settle gives any late update a chance to reach the old grid before its count is checked.
        TestHost.settle()
        assertEquals(3, oldGrid.adapter!!.itemCount)

        // r/highqualitygifs has no posts in the catalogue.
        spinner.setSelection(2, false)
        TestHost.waitUntil("the empty view") { activity.findViewById<android.view.View>(android.R.id.empty).isVisible }

        // Only the next request fails, so the retry below succeeds.
        TestHost.server.failNext(1)
        spinner.setSelection(7, false)
        val errorView = activity.findViewById<android.view.View>(R.id.errorView)
        TestHost.waitUntil("the error view") { errorView.isVisible }
        // The grid is hidden while the error view is up.
        assertEquals(false, grid.isVisible)

        activity.findViewById<android.view.View>(R.id.retryButton).performClick()
        TestHost.waitUntil("r/animegifs after retry") { !errorView.isVisible && activity.findViewById<android.view.View>(android.R.id.empty).isVisible }
    }
}
