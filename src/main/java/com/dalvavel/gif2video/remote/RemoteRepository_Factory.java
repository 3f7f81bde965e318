/*
 * Assembles a RemoteRepository for Dagger from three repository providers, one each for Reddit,
 * Giphy and Tenor. get() resolves all three and forwards the results to the static newInstance,
 * which calls the constructor. Nothing is cached, so every get() yields a new RemoteRepository
 * built from whatever the providers return at that moment.
 */
package com.dalvavel.gif2video.remote;

import com.dalvavel.gif2video.remote.giphy.GiphyRepository;
import com.dalvavel.gif2video.remote.reddit.RedditRepository;
import com.dalvavel.gif2video.remote.tenor.TenorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Factory implements Factory<RemoteRepository> {
  private final Provider<RedditRepository> redditRepositoryProvider;

  private final Provider<GiphyRepository> giphyRepositoryProvider;

  private final Provider<TenorRepository> tenorRepositoryProvider;

  public RemoteRepository_Factory(Provider<RedditRepository> redditRepositoryProvider,
      Provider<GiphyRepository> giphyRepositoryProvider,
      Provider<TenorRepository> tenorRepositoryProvider) {
    this.redditRepositoryProvider = redditRepositoryProvider;
    this.giphyRepositoryProvider = giphyRepositoryProvider;
    this.tenorRepositoryProvider = tenorRepositoryProvider;
  }

  @Override
  public RemoteRepository get() {
    // Providers are resolved left to right (Reddit, then Giphy, then Tenor), matching the
    // constructor's parameter order; if one throws, the later ones are not asked.
    return newInstance(redditRepositoryProvider.get(), giphyRepositoryProvider.get(), tenorRepositoryProvider.get());
  }

  public static RemoteRepository_Factory create(
      Provider<RedditRepository> redditRepositoryProvider,
      Provider<GiphyRepository> giphyRepositoryProvider,
      Provider<TenorRepository> tenorRepositoryProvider) {
    return new RemoteRepository_Factory(redditRepositoryProvider, giphyRepositoryProvider, tenorRepositoryProvider);
  }

  /**
   * create and newInstance are static, so a component can build either the factory or the
   * repository directly without an instance of this class.
   */
  public static RemoteRepository newInstance(RedditRepository redditRepository,
      GiphyRepository giphyRepository, TenorRepository tenorRepository) {
    return new RemoteRepository(redditRepository, giphyRepository, tenorRepository);
  }
}
