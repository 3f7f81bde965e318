/*
 * Dagger module providing singleton threading primitives: an asynchronous main-thread Handler and
 * a scheduled IO thread pool whose threads come from a small naming factory.
 */
package com.dalvavel.gif2video.di

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import dagger.Module
import dagger.Provides
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
object ExecutorsModule {

    private const val IO_CORE_POOL_SIZE = 7
    private const val IO_KEEP_ALIVE_TIME = 3L * 60L // 3 min

    /**
     * An async handler's messages are not held back by synchronization barriers such as frame
     * rendering.
     */
    @Provides
    @Singleton
    fun providesUiHandler(): Handler =
        HandlerCompat.createAsync(Looper.getMainLooper())

    @Provides
    @Singleton
    @IoExecutor
    fun providesIoExecutor(): ScheduledExecutorService =
        ScheduledThreadPoolExecutor(IO_CORE_POOL_SIZE, createThreadFactory("IO", Thread.NORM_PRIORITY))
            .apply {
                // Keep-alive must be set before allowCoreThreadTimeOut, which throws on a zero
                // keep-alive; together, idle threads, core ones included, exit after three
                // minutes.
                setKeepAliveTime(IO_KEEP_ALIVE_TIME, TimeUnit.SECONDS)
                allowCoreThreadTimeOut(true)
            }

    /**
     * Every thread gets the same name, so all pool threads are called "IO".
     */
    private fun createThreadFactory(name: String, priority: Int) = ThreadFactory { r ->
        Thread(r, name).apply { this.priority = priority }
    }
}
