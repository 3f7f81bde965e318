/*
 * Exposes KeyModule.provide() as a Factory of the TenorViewModel key string. get() and provide()
 * both return it after a check that throws if the module method returns null. create() always
 * returns one shared instance, created when the holder class is first loaded.
 */
package com.dalvavel.gif2video.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TenorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TenorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TenorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TenorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TenorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
