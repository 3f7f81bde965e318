package com.dalvavel.gif2video.ui.detail;

import com.dalvavel.gif2video.AppFilesProvider;
import com.dalvavel.gif2video.MediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GifDetailViewModel_Factory implements Factory<GifDetailViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppFilesProvider> appFilesProvider;

  public GifDetailViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppFilesProvider> appFilesProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appFilesProvider = appFilesProvider;
  }

  @Override
  public GifDetailViewModel get() {
    return newInstance(mediaRepositoryProvider.get(), appFilesProvider.get());
  }

  public static GifDetailViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppFilesProvider> appFilesProvider) {
    return new GifDetailViewModel_Factory(mediaRepositoryProvider, appFilesProvider);
  }

  public static GifDetailViewModel newInstance(MediaRepository mediaRepository,
      AppFilesProvider appFilesProvider) {
    return new GifDetailViewModel(mediaRepository, appFilesProvider);
  }
}
