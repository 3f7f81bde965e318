/*
 * Creates a GiphyRepository for Dagger from a GifServiceProvider. get() resolves the injected
 * provider on every call and passes the value to the static newInstance. Each call therefore
 * yields a new repository, and nothing beyond the provider is stored.
 */
package com.dalvavel.gif2video.remote.giphy;

import com.dalvavel.gifs.GifServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiphyRepository_Factory implements Factory<GiphyRepository> {
  private final Provider<GifServiceProvider> gifServiceProvider;

  public GiphyRepository_Factory(Provider<GifServiceProvider> gifServiceProvider) {
    this.gifServiceProvider = gifServiceProvider;
  }

  @Override
  public GiphyRepository get() {
    return newInstance(gifServiceProvider.get());
  }

  public static GiphyRepository_Factory create(Provider<GifServiceProvider> gifServiceProvider) {
    return new GiphyRepository_Factory(gifServiceProvider);
  }

  public static GiphyRepository newInstance(GifServiceProvider gifServiceProvider) {
    return new GiphyRepository(gifServiceProvider);
  }
}
