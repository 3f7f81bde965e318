/*
 * Fills the injected fields of a HomeActivity. injectMembers takes one value from each of its two
 * providers, the AppStateHolder first and the InAppReviewManager second, and writes each through a
 * static setter. Because the setters are public and static, code that already holds these values
 * can set each field without going through the providers.
 */
package com.dalvavel.gif2video.ui.home;

import com.dalvavel.gif2video.AppStateHolder;
import com.dalvavel.gif2video.ui.InAppReviewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<AppStateHolder> appStateHolderProvider;

  private final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public HomeActivity_MembersInjector(Provider<AppStateHolder> appStateHolderProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    this.appStateHolderProvider = appStateHolderProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<AppStateHolder> appStateHolderProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider) {
    return new HomeActivity_MembersInjector(appStateHolderProvider, inAppReviewManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The writes happen one after the other, so if the second provider throws, appStateHolder is
    // already set while inAppReviewManager is not.
    injectAppStateHolder(instance, appStateHolderProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  public static void injectAppStateHolder(HomeActivity instance,
      AppStateHolder appStateHolder) {
    instance.appStateHolder = appStateHolder;
  }

  public static void injectInAppReviewManager(HomeActivity instance,
      InAppReviewManager inAppReviewManager) {
    // Assigns the field directly, so its name and visibility must stay in step with HomeActivity.
    instance.inAppReviewManager = inAppReviewManager;
  }
}
