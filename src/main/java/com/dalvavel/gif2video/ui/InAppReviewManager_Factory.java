/*
 * Provides InAppReviewManager instances to Dagger from two injected providers, one for
 * SharedPreferences and one for the Play Core ReviewManager. get() resolves both, preferences
 * first, and passes them to the static newInstance, which calls the constructor. Every get()
 * builds a new manager; only the providers are kept between calls.
 */
package com.dalvavel.gif2video.ui;

import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppReviewManager_Factory implements Factory<InAppReviewManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  public InAppReviewManager_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  @Override
  public InAppReviewManager get() {
    return newInstance(preferencesProvider.get(), reviewManagerProvider.get());
  }

  public static InAppReviewManager_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new InAppReviewManager_Factory(preferencesProvider, reviewManagerProvider);
  }

  /**
   * Parameter order mirrors InAppReviewManager's constructor: preferences first, then the review
   * manager.
   */
  public static InAppReviewManager newInstance(SharedPreferences preferences,
      ReviewManager reviewManager) {
    return new InAppReviewManager(preferences, reviewManager);
  }
}
