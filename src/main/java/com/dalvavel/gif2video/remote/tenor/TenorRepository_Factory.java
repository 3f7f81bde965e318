/*
 * Makes TenorRepository objects for Dagger from a GifServiceProvider. get() asks the stored
 * provider for a value each time and passes it to newInstance, which calls the constructor.
 * Nothing is cached, so separate calls return separate repositories.
 */
package com.dalvavel.gif2video.remote.tenor;

import com.dalvavel.gifs.GifServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenorRepository_Factory implements Factory<TenorRepository> {
  private final Provider<GifServiceProvider> gifServiceProvider;

  public TenorRepository_Factory(Provider<GifServiceProvider> gifServiceProvider) {
    this.gifServiceProvider = gifServiceProvider;
  }

  @Override
  public TenorRepository get() {
    return newInstance(gifServiceProvider.get());
  }

  public static TenorRepository_Factory create(Provider<GifServiceProvider> gifServiceProvider) {
    return new TenorRepository_Factory(gifServiceProvider);
  }

  public static TenorRepository newInstance(GifServiceProvider gifServiceProvider) {
    return new TenorRepository(gifServiceProvider);
  }
}
