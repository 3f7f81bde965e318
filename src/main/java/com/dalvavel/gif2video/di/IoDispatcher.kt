/*
 * Qualifier selecting the CoroutineDispatcher bound to Dispatchers.IO.
 */
package com.dalvavel.gif2video.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
