/*
 * Robolectric tests of the settings screen opened from the toolbar, and of the state
 * InAppReviewManager stores. Settings is found as the current destination inside the activity's
 * primary navigation fragment. Its theme list writes a string value to the default shared
 * preferences, and the night mode follows. The review tests give the activity an
 * InAppReviewManager over Play Core's FakeReviewManager, or over a ReviewManager whose request
 * fails. They then read the state stored under InAppReviewManager.KEY as an enum ordinal.
 */
package com.dalvavel.gif2video

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.dalvavel.gif2video.ui.InAppReviewManager
import com.dalvavel.gif2video.ui.SettingsFragment
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAndReviewTest {

    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun settingsAppliesThemeOpensPolicyAndCloses() {
        val activity = TestHost.launch()
        // Triggers the same action as the toolbar menu item; 0 passes no flags.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_settings, 0)
        // The activity's primary navigation fragment hosts the navigation, and its child manager's
        // primary fragment is the current screen.
        TestHost.waitUntil("settings") { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment is SettingsFragment }
        val settings = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // The bottom navigation is hidden while settings is shown.
        assertEquals(false, bottomNavigation.isVisible)

        // The default is set when nothing is stored; choosing Dark applies at once.
        val theme = settings.findPreference<ListPreference>(activity.getString(R.string.pref_theme_id_key))!!
        // 2 is the value set when nothing is stored; StartTest sees the follow-system night mode
        // at launch.
        assertEquals("2", theme.value)
        // Setting the value stores it as a string and changes the night mode at once: 0 gives
        // MODE_NIGHT_YES and 1 gives MODE_NIGHT_NO.
        theme.value = "0"
        assertEquals("0", preferences.getString(activity.getString(R.string.pref_theme_id_key), null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        theme.value = "1"
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // Calling onPreferenceTreeClick directly, as a tap would, opens the privacy page through a
        // view intent.
        settings.onPreferenceTreeClick(settings.findPreference(activity.getString(R.string.pref_privacy_and_terms_key))!!)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(Uri.parse("https://policy.example/privacy-policy/home"), policy.data)

        // Back leaves settings, and the bottom navigation and the settings menu item return.
        activity.onBackPressedDispatcher.onBackPressed()
        TestHost.waitUntil("the grid") { bottomNavigation.isVisible }
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_settings).isVisible)
    }

    @Test
    fun reviewIsAskedOnceOnArrivalAtAGridTabAfterItIsDue() {
        val activity = TestHost.launch()
        // The activity's manager is swapped before any tab change, so the review request goes to
        // FakeReviewManager.
        activity.inAppReviewManager = InAppReviewManager(preferences, FakeReviewManager(activity))
        // From the unset state, setShow stores SHOW.
        activity.inAppReviewManager.setShow()
        assertEquals(InAppReviewManager.State.SHOW.ordinal, preferences.getInt(InAppReviewManager.KEY, 0))

        // Arriving at the Tenor tab while SHOW is stored runs the flow, which ends in
        // NEVER_SHOW_AGAIN.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.tenorFragment
        TestHost.waitUntil("the review flow") {
            preferences.getInt(InAppReviewManager.KEY, 0) == InAppReviewManager.State.NEVER_SHOW_AGAIN.ordinal
        }
        // Only UNKNOWN moves to SHOW.
        activity.inAppReviewManager.setShow()
        assertEquals(InAppReviewManager.State.NEVER_SHOW_AGAIN.ordinal, preferences.getInt(InAppReviewManager.KEY, 0))
    }

    @Test
    fun aFailedReviewRequestKeepsItDue() {
        // Kotlin delegation forwards every ReviewManager call to FakeReviewManager except
        // requestReviewFlow, which returns a task that has already failed.
        val failing = object : ReviewManager by FakeReviewManager(RuntimeEnvironment.getApplication()) {
            override fun requestReviewFlow() = Tasks.forException<com.google.android.play.core.review.ReviewInfo>(IllegalStateException("no store"))
        }
        val manager = InAppReviewManager(preferences, failing)
        manager.setShow()
        // A plain Activity that has been set up is enough to ask for the review.
        manager.show(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        // The condition holds at once; the call is there for its side effects before the state is
        // read.
        TestHost.waitUntil("the request") { true }
        // SHOW stays stored: a failed request does not use up the review.
        assertEquals(InAppReviewManager.State.SHOW.ordinal, preferences.getInt(InAppReviewManager.KEY, 0))
    }
}
