/*
 * Registers the view model in two steps. KeyModule adds its class name to the key set in the
 * activity-retained component. BindsModule maps that same name to the view model instance in the
 * view-model component.
 */
package com.dalvavel.gif2video.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * {@link dagger.Module} classes that register {@link GifDetailViewModel} with Hilt's ViewModel
 * factory.
 */
@OriginatingElement(
    topLevelClass = GifDetailViewModel.class
)
public final class GifDetailViewModel_HiltModules {
  /**
   * Private because the class only groups the two nested modules and is never instantiated.
   */
  private GifDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below, or the key set and the map will not line up.
      return "com.dalvavel.gif2video.ui.detail.GifDetailViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.dalvavel.gif2video.ui.detail.GifDetailViewModel")
    public abstract ViewModel binds(GifDetailViewModel vm);
  }
}
