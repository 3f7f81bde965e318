package com.dalvavel.gif2video.ui.detail;

import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvavel.gif2video.AppFilesProvider;
import com.dalvavel.gif2video.download.DownloadList;
import com.dalvavel.gif2video.ui.InAppReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dalvavel.gif2video.di.IoExecutor")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GifDetailPresenter_Factory implements Factory<GifDetailPresenter> {
  private final Provider<GifDetailFragmentArgs> argsProvider;

  private final Provider<DownloadList> downloadListProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<ScheduledExecutorService> ioExecutorProvider;

  private final Provider<Handler> uiHandlerProvider;

  private final Provider<AppFilesProvider> appFilesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public GifDetailPresenter_Factory(Provider<GifDetailFragmentArgs> argsProvider,
      Provider<DownloadList> downloadListProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ScheduledExecutorService> ioExecutorProvider, Provider<Handler> uiHandlerProvider,
      Provider<AppFilesProvider> appFilesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.argsProvider = argsProvider;
    this.downloadListProvider = downloadListProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.ioExecutorProvider = ioExecutorProvider;
    this.uiHandlerProvider = uiHandlerProvider;
    this.appFilesProvider = appFilesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  @Override
  public GifDetailPresenter get() {
    return newInstance(argsProvider.get(), downloadListProvider.get(), firebaseCrashlyticsProvider.get(), ioExecutorProvider.get(), uiHandlerProvider.get(), appFilesProvider.get(), firebaseAnalyticsProvider.get(), inAppReviewManagerProvider.get());
  }

  public static GifDetailPresenter_Factory create(Provider<GifDetailFragmentArgs> argsProvider,
      Provider<DownloadList> downloadListProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<ScheduledExecutorService> ioExecutorProvider, Provider<Handler> uiHandlerProvider,
      Provider<AppFilesProvider> appFilesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new GifDetailPresenter_Factory(argsProvider, downloadListProvider, firebaseCrashlyticsProvider, ioExecutorProvider, uiHandlerProvider, appFilesProvider, firebaseAnalyticsProvider, inAppReviewManagerProvider);
  }

  public static GifDetailPresenter newInstance(GifDetailFragmentArgs args, DownloadList downloadList,
      FirebaseCrashlytics firebaseCrashlytics, ScheduledExecutorService ioExecutor,
      Handler uiHandler, AppFilesProvider appFilesProvider,
      FirebaseAnalytics firebaseAnalytics, InAppReviewManager inAppReviewManager) {
    return new GifDetailPresenter(args, downloadList, firebaseCrashlytics, ioExecutor, uiHandler, appFilesProvider, firebaseAnalytics, inAppReviewManager);
  }
}
