/*
 * Fills the five injectable fields of an App from Dagger providers. injectMembers is the entry
 * point: Crashlytics and Analytics are wrapped in DoubleCheck.lazy, so neither is created until
 * the App first calls get, while the state holder, default coroutine scope and theme helper are
 * fetched at once. The static inject methods each write a single field and can also be called on
 * their own.
 */
package com.dalvavel.gif2video;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  public App_MembersInjector(Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<CoroutineScope> defaultScopeProvider, Provider<ThemeHelper> themeHelperProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appStateHolderProvider = appStateHolderProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.themeHelperProvider = themeHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppStateHolder> appStateHolderProvider, Provider<CoroutineScope> defaultScopeProvider,
      Provider<ThemeHelper> themeHelperProvider) {
    return new App_MembersInjector(firebaseCrashlyticsProvider, firebaseAnalyticsProvider, appStateHolderProvider, defaultScopeProvider, themeHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, with locking so
    // concurrent first reads share one instance; App receives the wrapper, not the object.
    injectFirebaseCrashlytics(instance, DoubleCheck.lazy(firebaseCrashlyticsProvider));
    injectFirebaseAnalytics(instance, DoubleCheck.lazy(firebaseAnalyticsProvider));
    // These three are resolved during injection, so any failure to build them shows up here rather
    // than on first use.
    injectAppStateHolder(instance, appStateHolderProvider.get());
    injectDefaultScope(instance, defaultScopeProvider.get());
    injectThemeHelper(instance, themeHelperProvider.get());
  }

  /**
   * Assigns the field directly, so App's field must be reachable from this package; no null check
   * is made.
   */
  public static void injectFirebaseCrashlytics(App instance,
      Lazy<FirebaseCrashlytics> firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  public static void injectFirebaseAnalytics(App instance,
      Lazy<FirebaseAnalytics> firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectAppStateHolder(App instance, AppStateHolder appStateHolder) {
    instance.appStateHolder = appStateHolder;
  }

  public static void injectDefaultScope(App instance, CoroutineScope defaultScope) {
    instance.defaultScope = defaultScope;
  }

  public static void injectThemeHelper(App instance, ThemeHelper themeHelper) {
    instance.themeHelper = themeHelper;
  }
}
