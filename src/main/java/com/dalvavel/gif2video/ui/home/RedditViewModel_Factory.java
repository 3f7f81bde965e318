/*
 * Creates RedditViewModel instances from a RemoteRepository provider and a SavedStateHandle
 * provider. Unlike the Giphy and Tenor factories, no Locale is involved. get() resolves both
 * values on each call and forwards them to newInstance in constructor order.
 */
package com.dalvavel.gif2video.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.dalvavel.gif2video.remote.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedditViewModel_Factory implements Factory<RedditViewModel> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RedditViewModel_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RedditViewModel get() {
    // Both values are resolved on every call rather than cached, so each view model gets the
    // SavedStateHandle the provider supplies at that moment.
    return newInstance(remoteRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RedditViewModel_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RedditViewModel_Factory(remoteRepositoryProvider, savedStateHandleProvider);
  }

  public static RedditViewModel newInstance(RemoteRepository remoteRepository,
      SavedStateHandle savedStateHandle) {
    return new RedditViewModel(remoteRepository, savedStateHandle);
  }
}
