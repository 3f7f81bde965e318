/*
 * Fills the single injected field of a RedditFragment. injectMembers takes a StaticImageLoader
 * from the stored provider and writes it through the static injectImageLoader, which can also be
 * called directly with a ready loader.
 */
package com.dalvavel.gif2video.ui.home;

import com.dalvavel.gif2video.ui.grid.StaticImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedditFragment_MembersInjector implements MembersInjector<RedditFragment> {
  private final Provider<StaticImageLoader> imageLoaderProvider;

  public RedditFragment_MembersInjector(Provider<StaticImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<RedditFragment> create(
      Provider<StaticImageLoader> imageLoaderProvider) {
    return new RedditFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(RedditFragment instance) {
    // The provider is asked once per injection, so each fragment gets whatever loader the provider
    // returns at that time.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(RedditFragment instance, StaticImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
