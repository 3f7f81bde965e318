/*
 * Exposes KeyModule.provide() as a Factory of the RedditViewModel key string. get() and provide()
 * both return it after a non-null check that throws on null. create() always hands back one shared
 * instance held in a lazily loaded holder class.
 */
package com.dalvavel.gif2video.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RedditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
