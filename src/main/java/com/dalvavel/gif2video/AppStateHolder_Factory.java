/*
 * Supplies AppStateHolder objects to Dagger by fetching SharedPreferences from the held provider
 * at each get call and handing them to the constructor through newInstance.
 */
package com.dalvavel.gif2video;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStateHolder_Factory implements Factory<AppStateHolder> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppStateHolder_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppStateHolder get() {
    // Nothing is cached here, so every get builds a new AppStateHolder around whatever
    // SharedPreferences the provider returns at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static AppStateHolder_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new AppStateHolder_Factory(preferencesProvider);
  }

  public static AppStateHolder newInstance(SharedPreferences preferences) {
    return new AppStateHolder(preferences);
  }
}
