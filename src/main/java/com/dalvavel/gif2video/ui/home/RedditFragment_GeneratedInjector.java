/*
 * Declares the entry point that fills the injected field of a RedditFragment.
 */
package com.dalvavel.gif2video.ui.home;

public interface RedditFragment_GeneratedInjector {
  void injectRedditFragment(RedditFragment redditFragment);
}
