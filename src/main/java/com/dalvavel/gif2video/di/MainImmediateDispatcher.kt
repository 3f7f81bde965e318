/*
 * Qualifier for Dispatchers.Main.immediate, with binary rather than runtime retention.
 */
package com.dalvavel.gif2video.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
