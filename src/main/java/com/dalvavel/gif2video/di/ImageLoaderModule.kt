/*
 * Creates animated and static image loaders bound to the injected Fragment; neither provider is
 * scoped, so each injection site receives a fresh instance.
 */
package com.dalvavel.gif2video.di

import androidx.fragment.app.Fragment
import com.dalvavel.gif2video.ui.grid.AnimatedImageLoader
import com.dalvavel.gif2video.ui.grid.StaticImageLoader
import dagger.Module
import dagger.Provides

@Module
object ImageLoaderModule {

    @Provides
    fun provideAnimatedImageLoader(fragment: Fragment): AnimatedImageLoader {
        return AnimatedImageLoader(fragment)
    }

    @Provides
    fun provideStaticImageLoader(fragment: Fragment): StaticImageLoader {
        return StaticImageLoader(fragment)
    }
}
