/*
 * Builds AppFilesProvider objects for Dagger by taking a Context from the held provider at each
 * get call and passing it to the constructor through newInstance.
 */
package com.dalvavel.gif2video;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFilesProvider_Factory implements Factory<AppFilesProvider> {
  private final Provider<Context> contextProvider;

  public AppFilesProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppFilesProvider get() {
    // Each call asks the Context provider again and constructs a new AppFilesProvider; this
    // factory keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static AppFilesProvider_Factory create(Provider<Context> contextProvider) {
    return new AppFilesProvider_Factory(contextProvider);
  }

  public static AppFilesProvider newInstance(Context context) {
    return new AppFilesProvider(context);
  }
}
