/*
 * Declares the entry point that fills the injected fields of a HomeActivity.
 */
package com.dalvavel.gif2video.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
