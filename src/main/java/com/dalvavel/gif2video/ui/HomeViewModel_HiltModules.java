/*
 * Registers HomeViewModel with Hilt's view model support through two Dagger modules. BindsModule
 * places the HomeViewModel binding in a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package com.dalvavel.gif2video.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalvavel.gif2video.ui.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Pairs with the @StringKey in BindsModule; both strings must change together if
      // HomeViewModel is renamed or moved to another package.
      return "com.dalvavel.gif2video.ui.HomeViewModel";
    }
  }
}
