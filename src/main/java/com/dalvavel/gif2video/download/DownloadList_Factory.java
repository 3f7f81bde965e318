/*
 * Builds a DownloadList for Dagger from a DownloadManager. get() resolves the provider on each
 * call and hands the manager to the static newInstance, so nothing is cached here and each call
 * constructs a new list.
 */
package com.dalvavel.gif2video.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadList_Factory implements Factory<DownloadList> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public DownloadList_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadList get() {
    return newInstance(downloadManagerProvider.get());
  }

  public static DownloadList_Factory create(Provider<DownloadManager> downloadManagerProvider) {
    return new DownloadList_Factory(downloadManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a DownloadManager build the list without a
   * provider.
   */
  public static DownloadList newInstance(DownloadManager downloadManager) {
    return new DownloadList(downloadManager);
  }
}
