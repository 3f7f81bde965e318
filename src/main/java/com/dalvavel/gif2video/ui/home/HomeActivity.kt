/*
 * Hosts the navigation graph, where three grid screens (the giphy, tenor and reddit destinations)
 * are reached from the bottom bar and the detail and settings screens are opened on top of them.
 * When a grid fragment reports a selected item through its callback, the item is passed to the
 * detail destination as arguments. When detail or settings report that they closed, the back stack
 * is popped. A destination listener shows the bottom bar and settings item only on grid screens,
 * clears the subtitle except on detail and triggers the review prompt.
 */
package com.dalvavel.gif2video.ui.home

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalvavel.gif2video.AppStateHolder
import com.dalvavel.gif2video.Item
import com.dalvavel.gif2video.R
import com.dalvavel.gif2video.ui.HomeViewModel
import com.dalvavel.gif2video.ui.InAppReviewManager
import com.dalvavel.gif2video.ui.SettingsFragment
import com.dalvavel.gif2video.ui.detail.GifDetailFragment
import com.dalvavel.gif2video.ui.detail.GifDetailFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity :
    Hilt_HomeActivity(),
    GifDetailFragment.Callback,
    SettingsFragment.Callback,
    TenorFragment.Callback,
    GiphyFragment.Callback,
    RedditFragment.Callback {

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    @Inject
    lateinit var appStateHolder: AppStateHolder

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.bottom_navigation_view)
    lateinit var bottomNavigationView: BottomNavigationView

    private val homeViewModel by viewModels<HomeViewModel>()

    private lateinit var navController: NavController

    private lateinit var settingsMenuItem: MenuItem

    /**
     * Runs on every destination change, including the first one. It reads settingsMenuItem and the
     * bound views, so it may only be registered after setupToolbar and the binding have run in
     * onCreate.
     */
    private val onDestinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        Timber.d("onDestinationChanged: %s", destination)

        val destId = destination.id
        val isGridFragment = isGridFragment(destId)
        bottomNavigationView.isVisible = isGridFragment
        // The detail screen keeps the subtitle it received through subtitleUpdateEvent.
        if (R.id.gifDetailFragment != destId) {
            // clear subtitle for other screens
            toolbar.subtitle = null
        }
        settingsMenuItem.isVisible = isGridFragment

        if (isGridFragment) {
            // Fires on each arrival at a grid screen, for example when switching tabs or returning
            // from detail.
            inAppReviewManager.show(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        // Must come before setupToolbar and the navigation setup, since both use the bound toolbar
        // and bottom bar.
        ButterKnife.bind(this)

        setupToolbar()

        setupBottomNavigationView()

        homeViewModel.subtitleUpdateEvent.observe(this) { event ->
            val subtitle = event.getContentIfNotHandled()
            if (subtitle != null) {
                toolbar.subtitle = subtitle
            }
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        bottomNavigationView.setupWithNavController(navController)
        bottomNavigationView.setOnNavigationItemReselectedListener {
            // Do nothing when current item reselected.
        }
        // Marks the three grid destinations as top level, so the toolbar shows an up arrow only on
        // detail and settings.
        toolbar.setupWithNavController(navController, AppBarConfiguration.Builder(
            R.id.giphyFragment,
            R.id.tenorFragment,
            R.id.redditFragment
        ).build())

        // Registered last, once navController and settingsMenuItem are both assigned.
        navController.addOnDestinationChangedListener(onDestinationChangedListener)
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.home_menu)
        // Kept so the destination listener can hide the item off the grid screens.
        settingsMenuItem = toolbar.menu.findItem(R.id.menu_settings)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_settings -> {
                    navController.navigate(R.id.settingsFragment, null, createNavOptions())
                    true
                }
                else -> false
            }
        }
    }

    private fun setupBottomNavigationView() {
        // A null tint list lets the item icons draw in their own colors.
        bottomNavigationView.itemIconTintList = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Mirrors the registration in onCreate, so the controller stops calling back into a
        // destroyed activity.
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
    }

    private fun openGifDetailsScreen(item: Item) {
        // The item reaches GifDetailFragment as its navigation argument bundle.
        val bundle = GifDetailFragmentArgs.Builder(item).build().toBundle()
        navController.navigate(R.id.gifDetailFragment, bundle, createNavOptions())
    }

    /**
     * Settings and detail navigations share these transition options.
     */
    private fun createNavOptions(): NavOptions {
        return NavOptions.Builder()
            .setEnterAnim(2130837536)
            .setExitAnim(2130837537)
            .setPopEnterAnim(2130837538)
            .setPopExitAnim(2130837539)
            .build()
    }

    override fun onGifDetailClose() {
        // Returns to whichever screen opened the detail.
        navController.popBackStack()
    }

    override fun onSettingsClose() {
        navController.popBackStack()
    }

    override fun onTenorItemSelected(item: Item) {
        openGifDetailsScreen(item)
    }

    override fun onGiphyItemSelected(item: Item) {
        openGifDetailsScreen(item)
    }

    override fun onRedditItemSelected(item: Item) {
        openGifDetailsScreen(item)
    }

    /**
     * True only for the three destinations in the bottom bar.
     */
    private fun isGridFragment(destinationId: Int): Boolean {
        return destinationId == R.id.giphyFragment ||
                destinationId == R.id.tenorFragment ||
                destinationId == R.id.redditFragment
    }
}
