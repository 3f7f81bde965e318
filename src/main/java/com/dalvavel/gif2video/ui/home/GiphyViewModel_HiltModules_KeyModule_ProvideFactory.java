/*
 * Exposes KeyModule.provide() as a Factory of the GiphyViewModel key string. get() and provide()
 * both return that string after a non-null check that throws if the module method gives null.
 * create() always returns one shared instance, built the first time the holder class is loaded.
 */
package com.dalvavel.gif2video.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiphyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiphyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GiphyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GiphyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiphyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
