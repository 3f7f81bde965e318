/*
 * Declares the one method a component uses to fill the injectable fields of an App.
 */
package com.dalvavel.gif2video;

public abstract interface App_GeneratedInjector {
  void injectApp(App app);
}
