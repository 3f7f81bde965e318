/*
 * Builds the detail screen's navigation arguments from the fragment in the graph, so they can be
 * injected rather than parsed by hand.
 */
package com.dalvavel.gif2video.di

import androidx.fragment.app.Fragment
import com.dalvavel.gif2video.ui.detail.GifDetailFragmentArgs
import dagger.Module
import dagger.Provides

/**
 * Contributes arguments to [GifDetailFragment].
 */
@Module
object GifDetailFragmentModule {

    @Provides
    fun provideGifDetailFragmentArgs(fragment: Fragment): GifDetailFragmentArgs {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        return GifDetailFragmentArgs.fromBundle(fragment.requireArguments())
    }
}
