/*
 * Fills the fragment's mPresenter field. injectMembers asks the provider for a presenter and
 * passes it to the static injectMPresenter, which assigns the field directly; this is why the
 * field has to be reachable from this package.
 */
package com.dalvavel.gif2video.ui.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GifDetailFragment_MembersInjector implements MembersInjector<GifDetailFragment> {
  private final Provider<GifDetailPresenter> mPresenterProvider;

  public GifDetailFragment_MembersInjector(Provider<GifDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GifDetailFragment> create(
      Provider<GifDetailPresenter> mPresenterProvider) {
    return new GifDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GifDetailFragment instance) {
    // Calls get on every injection, so whether fragments share a presenter depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dalvavel.gif2video.ui.detail.GifDetailFragment.mPresenter")
  public static void injectMPresenter(GifDetailFragment instance,
      GifDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
