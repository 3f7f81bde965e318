/*
 * Tells Dagger how to build platform services, Firebase objects, the Play review manager and app
 * objects from the application context. Providers marked @Singleton give one shared instance per
 * component. The rest run on every request, so each injection looks up the system service,
 * preference file or default locale again.
 */
package com.dalvavel.gif2video.di

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodManager
import androidx.preference.PreferenceManager
import com.dalvavel.gif2video.download.DownloadManager
import com.dalvavel.gif2video.download.NativeDownloadManager
import com.dalvavel.gifs.GifServiceProvider
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Singleton

/**
 * An object, so each provider is reached through its single INSTANCE, which is how the factories
 * call it.
 */
@Module
object AppModule {

    @Provides
    fun provideAndroidDownloadManager(@ApplicationContext context: Context): android.app.DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager

    /**
     * One instance, so its completion receiver is registered once.
     */
    @Singleton
    @Provides
    fun provideDownloadManager(
        @ApplicationContext context: Context,
        downloadManager: android.app.DownloadManager,
    ): DownloadManager = NativeDownloadManager(context, downloadManager)

    /**
     * getInstance() returns the default Firebase app's instance, so leaving this unscoped still
     * hands out one object.
     */
    @Provides
    fun provideFirebaseInstallations(): FirebaseInstallations = FirebaseInstallations.getInstance()

    /**
     * One instance, so the three services share one HTTP client and its cache.
     */
    @Singleton
    @Provides
    fun provideGifServiceProvider(@ApplicationContext context: Context): GifServiceProvider =
        GifServiceProvider(context)

    /**
     * Not scoped: each injection takes the default locale at that moment, so an object keeps the
     * locale it was built with even after a language change.
     */
    @Provides
    fun provideLocale(): Locale = Locale.getDefault()

    @Singleton
    @Provides
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /**
     * The default preferences, which the settings screen writes.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    /**
     * Not scoped, so the service is looked up from the application context on each request.
     */
    @Provides
    fun provideInputMethodManager(@ApplicationContext context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
