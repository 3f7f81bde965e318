package com.dalvavel.gif2video.di;

import android.content.Context;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Written by hand in the form Dagger gives it: Dagger's processor can't read the Kotlin module
// AppModule in this build, and writes only the component.
public final class AppModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideInputMethodManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(contextProvider.get());
  }

  public static AppModule_ProvideInputMethodManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideInputMethodManagerFactory(contextProvider);
  }

  public static InputMethodManager provideInputMethodManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInputMethodManager(context));
  }
}
