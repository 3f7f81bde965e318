/*
 * Qualifier selecting the seven-thread scheduled IO executor from ExecutorsModule.
 */
package com.dalvavel.gif2video.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoExecutor
