/*
 * Supplies AnimatedImageLoader objects through the Factory interface: create() wraps a Fragment
 * provider, and newInstance() is the one place the loader's constructor is called.
 */
package com.dalvavel.gif2video.ui.grid;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnimatedImageLoader_Factory implements Factory<AnimatedImageLoader> {
  private final Provider<Fragment> fragmentProvider;

  public AnimatedImageLoader_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AnimatedImageLoader get() {
    // Nothing is cached here, so each call asks the provider for a Fragment and builds a fresh
    // loader around it.
    return newInstance(fragmentProvider.get());
  }

  public static AnimatedImageLoader_Factory create(Provider<Fragment> fragmentProvider) {
    return new AnimatedImageLoader_Factory(fragmentProvider);
  }

  public static AnimatedImageLoader newInstance(Fragment fragment) {
    return new AnimatedImageLoader(fragment);
  }
}
