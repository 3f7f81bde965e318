/*
 * Supplies one application-wide CoroutineScope whose coroutines run on the injected Default
 * dispatcher.
 */
package com.dalvavel.gif2video.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object CoroutinesScopesModule {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its siblings; Singleton
     * makes every injection share it.
     */
    @Singleton
    @Provides
    fun providesCoroutineScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
