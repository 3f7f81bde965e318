/*
 * Produces RedditRepository instances for Dagger. Each get() fetches a GifServiceProvider from the
 * injected provider and gives it to the static newInstance, which runs the constructor. No
 * repository is held between calls, so every request constructs a fresh one.
 */
package com.dalvavel.gif2video.remote.reddit;

import com.dalvavel.gifs.GifServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedditRepository_Factory implements Factory<RedditRepository> {
  private final Provider<GifServiceProvider> gifServiceProvider;

  public RedditRepository_Factory(Provider<GifServiceProvider> gifServiceProvider) {
    this.gifServiceProvider = gifServiceProvider;
  }

  @Override
  public RedditRepository get() {
    return newInstance(gifServiceProvider.get());
  }

  public static RedditRepository_Factory create(Provider<GifServiceProvider> gifServiceProvider) {
    return new RedditRepository_Factory(gifServiceProvider);
  }

  public static RedditRepository newInstance(GifServiceProvider gifServiceProvider) {
    return new RedditRepository(gifServiceProvider);
  }
}
