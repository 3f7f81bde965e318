/*
 * Declares the entry point that fills the injected fields of a GiphyFragment.
 */
package com.dalvavel.gif2video.ui.home;

public interface GiphyFragment_GeneratedInjector {
  void injectGiphyFragment(GiphyFragment giphyFragment);
}
