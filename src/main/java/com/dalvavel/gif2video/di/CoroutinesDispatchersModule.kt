/*
 * Dagger module that binds each of the four kotlinx.coroutines dispatchers under its own
 * qualifier, so injected code asks for Default, IO, Main or immediate Main by annotation.
 */
package com.dalvavel.gif2video.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutinesDispatchersModule {

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * The immediate variant runs work at once when already on the main thread instead of posting
     * it.
     */
    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher =
        Dispatchers.Main.immediate
}
