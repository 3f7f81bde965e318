/*
 * Creates GiphyViewModel instances from three providers: a RemoteRepository, a Locale and a
 * SavedStateHandle. get() resolves all three on each call and hands them to newInstance, which
 * passes them to the constructor in that same order. Any change to the GiphyViewModel
 * constructor's parameters must be matched here.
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
public final class GiphyViewModel_Factory implements Factory<GiphyViewModel> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<Locale> localeProvider;

  // Read anew on each get(), so every view model built gets the handle the provider returns at
  // that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GiphyViewModel_Factory(Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<Locale> localeProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localeProvider = localeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GiphyViewModel get() {
    // The providers are resolved left to right: repository first, then locale, then saved state.
    return newInstance(remoteRepositoryProvider.get(), localeProvider.get(), savedStateHandleProvider.get());
  }

  public static GiphyViewModel_Factory create(
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Locale> localeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GiphyViewModel_Factory(remoteRepositoryProvider, localeProvider, savedStateHandleProvider);
  }

  public static GiphyViewModel newInstance(RemoteRepository remoteRepository, Locale locale,
      SavedStateHandle savedStateHandle) {
    return new GiphyViewModel(remoteRepository, locale, savedStateHandle);
  }
}
