/*
 * Starts the application. After Hilt injects the fields below, onCreate applies the theme, turns
 * on crash and analytics collection, records the installed version and configures the ad SDK.
 */
package com.dalvavel.gif2video

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

@HiltAndroidApp
open class App : Hilt_App() {

    @Inject
    lateinit var themeHelper: ThemeHelper

    @Inject
    lateinit var defaultScope: CoroutineScope

    @Inject
    lateinit var appStateHolder: AppStateHolder

    /**
     * Lazy delays building the Firebase instances until get() is called in onCreate.
     */
    @Inject
    lateinit var firebaseCrashlytics: Lazy<FirebaseCrashlytics>

    @Inject
    lateinit var firebaseAnalytics: Lazy<FirebaseAnalytics>

    override fun onCreate() {
        // Must run first: the Hilt base class injects the fields in its onCreate, so the lateinit
        // fields are unset before this call.
        super.onCreate()
        Timber.d("onCreate")

        themeHelper.applyCurrentTheme()

        firebaseCrashlytics.get().setCrashlyticsCollectionEnabled(true)
        firebaseAnalytics.get().setAnalyticsCollectionEnabled(true)

        appStateHolder.init()

        // Only real ads are requested, and the SDK's splash ad is switched off.
        StartAppSDK.setTestAdsEnabled(false)
        StartAppAd.disableSplash()
    }
}
