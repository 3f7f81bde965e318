package com.dalvavel.gif2video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base class for ShareChooserReceiver, written by hand in the form Hilt's processor gives
 * it: injects the receiver from the application's component on its first onReceive.
 */
public abstract class Hilt_ShareChooserReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ShareChooserReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectShareChooserReceiver(UnsafeCasts.<ShareChooserReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
