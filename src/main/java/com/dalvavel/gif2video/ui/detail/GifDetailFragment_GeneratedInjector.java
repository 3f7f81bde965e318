/*
 * Hilt entry point that injects the detail fragment's fields.
 */
package com.dalvavel.gif2video.ui.detail;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GifDetailFragment.class
)
public interface GifDetailFragment_GeneratedInjector {
  void injectGifDetailFragment(GifDetailFragment unused);
}
