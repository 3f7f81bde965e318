/*
 * Registers RedditViewModel with Hilt's view model lookup. BindsModule maps the view model under
 * its fully qualified class name, and KeyModule adds that same name to the key set. The string in
 * the StringKey and the one returned by provide() must match exactly for the entry to be found.
 */
package com.dalvavel.gif2video.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedditViewModel_HiltModules {
  private RedditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalvavel.gif2video.ui.home.RedditViewModel")
    public abstract ViewModel binds(RedditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.dalvavel.gif2video.ui.home.RedditViewModel";
    }
  }
}
