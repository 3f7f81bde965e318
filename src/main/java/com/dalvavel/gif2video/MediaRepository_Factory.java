/*
 * Creates MediaRepository objects for Dagger from a Context, a default CoroutineScope and an IO
 * CoroutineDispatcher. get resolves the three providers in that order on each call and passes the
 * results to newInstance, which only calls the constructor, so code that already holds the values
 * can call newInstance and skip the providers.
 */
package com.dalvavel.gif2video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> defaultScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MediaRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.defaultScopeProvider = defaultScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepository get() {
    // No instance is kept here, so every get constructs a new MediaRepository.
    return newInstance(contextProvider.get(), defaultScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> defaultScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaRepository_Factory(contextProvider, defaultScopeProvider, ioDispatcherProvider);
  }

  public static MediaRepository newInstance(Context context, CoroutineScope defaultScope,
      CoroutineDispatcher ioDispatcher) {
    return new MediaRepository(context, defaultScope, ioDispatcher);
  }
}
