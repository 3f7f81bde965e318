/*
 * Creates TenorViewModel instances from a RemoteRepository, a Locale and a SavedStateHandle
 * provider. get() resolves all three on every call and passes them to newInstance in the
 * constructor's parameter order. That order must be kept in step with the TenorViewModel
 * constructor whenever its signature changes.
 */
package com.dalvavel.gif2video.ui.home;

import androidx.lifecycle.SavedStateHandle;

import com.dalvavel.gif2video.remote.RemoteRepository;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenorViewModel_Factory implements Factory<TenorViewModel> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  // The Locale comes from a provider rather than a fixed value, so each view model gets whatever
  // locale the provider yields when it is built.
  private final Provider<Locale> localeProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TenorViewModel_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<Locale> localeProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localeProvider = localeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TenorViewModel get() {
    // The providers are resolved left to right, repository, then locale, then saved state, with no
    // caching between calls.
    return newInstance(remoteRepositoryProvider.get(), localeProvider.get(), savedStateHandleProvider.get());
  }

  public static TenorViewModel_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Locale> localeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TenorViewModel_Factory(remoteRepositoryProvider, localeProvider, savedStateHandleProvider);
  }

  public static TenorViewModel newInstance(RemoteRepository remoteRepository, Locale locale,
      SavedStateHandle savedStateHandle) {
    return new TenorViewModel(remoteRepository, locale, savedStateHandle);
  }
}
