/*
 * Declares the entry point that fills the injected fields of a TenorFragment.
 */
package com.dalvavel.gif2video.ui.home;

public interface TenorFragment_GeneratedInjector {
  void injectTenorFragment(TenorFragment tenorFragment);
}
