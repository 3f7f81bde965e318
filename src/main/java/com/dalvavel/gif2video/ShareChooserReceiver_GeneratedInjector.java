/*
 * Hilt entry point that injects a ShareChooserReceiver instance.
 */
package com.dalvavel.gif2video;

public interface ShareChooserReceiver_GeneratedInjector {
  void injectShareChooserReceiver(ShareChooserReceiver broadcastReceiver);
}
