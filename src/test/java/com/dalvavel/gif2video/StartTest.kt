/*
 * One Robolectric check of the state right after launch: the App class, the stored version code,
 * the night mode left to follow the system, the visible settings item and bottom navigation, and
 * the three tabs in order with Giphy selected.
 */
package com.dalvavel.gif2video

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startShowsToolbarAndGiphyTabFirst() {
        val activity = TestHost.launch()

        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // 32 is read back from the default preferences under version_code, so startup must have
        // stored it.
        assertEquals(32, PreferenceManager.getDefaultSharedPreferences(app).getInt("version_code", 0))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.menu_settings).isVisible)
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        assertTrue(bottomNavigation.isVisible)
        assertEquals(
            listOf("Giphy", "Tenor", "Reddit"),
            (0 until bottomNavigation.menu.size()).map { bottomNavigation.menu.getItem(it).title.toString() })
        assertEquals(R.id.giphyFragment, bottomNavigation.selectedItemId)
    }
}
