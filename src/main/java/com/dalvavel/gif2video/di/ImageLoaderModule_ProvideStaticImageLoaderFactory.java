/*
 * Supplies a StaticImageLoader to Dagger. get() pulls a Fragment from the injected provider on
 * every call and passes it to the static provideStaticImageLoader, which delegates to the
 * ImageLoaderModule singleton. No result is cached here, so each get() asks the module again.
 */
package com.dalvavel.gif2video.di;

import androidx.fragment.app.Fragment;

import com.dalvavel.gif2video.ui.grid.StaticImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageLoaderModule_ProvideStaticImageLoaderFactory implements Factory<StaticImageLoader> {
  private final Provider<Fragment> fragmentProvider;

  public ImageLoaderModule_ProvideStaticImageLoaderFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StaticImageLoader get() {
    return provideStaticImageLoader(fragmentProvider.get());
  }

  public static ImageLoaderModule_ProvideStaticImageLoaderFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ImageLoaderModule_ProvideStaticImageLoaderFactory(fragmentProvider);
  }

  public static StaticImageLoader provideStaticImageLoader(Fragment fragment) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.INSTANCE.provideStaticImageLoader(fragment));
  }
}
