/*
 * Fills the injected fields of a GiphyFragment. The injector keeps one provider per field, and
 * injectMembers asks each provider for a value and passes it to a static setter that writes the
 * field directly. The static setters can also be called on their own with ready values, which
 * skips the providers entirely.
 */
package com.dalvavel.gif2video.ui.home;

import android.view.inputmethod.InputMethodManager;

import com.dalvavel.gif2video.ui.grid.AnimatedImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiphyFragment_MembersInjector implements MembersInjector<GiphyFragment> {
  private final Provider<AnimatedImageLoader> imageLoaderProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public GiphyFragment_MembersInjector(Provider<AnimatedImageLoader> imageLoaderProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<GiphyFragment> create(
      Provider<AnimatedImageLoader> imageLoaderProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new GiphyFragment_MembersInjector(imageLoaderProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(GiphyFragment instance) {
    // Each provider is queried once per call, so whether two fragments share a loader or input
    // method manager depends only on what the provider returns.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectImageLoader(GiphyFragment instance, AnimatedImageLoader imageLoader) {
    // The field is written directly rather than through a setter method, so it must stay visible
    // to this package or this line stops compiling.
    instance.imageLoader = imageLoader;
  }

  public static void injectInputMethodManager(GiphyFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
