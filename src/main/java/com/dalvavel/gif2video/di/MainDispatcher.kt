/*
 * Qualifier selecting the CoroutineDispatcher bound to Dispatchers.Main.
 */
package com.dalvavel.gif2video.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
