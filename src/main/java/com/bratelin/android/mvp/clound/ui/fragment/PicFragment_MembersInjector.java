/*
 * Supplies PicFragment's presenter from a Dagger Provider. injectMembers rejects a null fragment,
 * then passes the fragment and the provider on to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import com.bratelin.android.mvp.clound.presenter.CloudPresenterFour;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PicFragment_MembersInjector implements MembersInjector<PicFragment> {
  private final Provider<CloudPresenterFour> presenterProvider;

  public PicFragment_MembersInjector(Provider<CloudPresenterFour> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PicFragment> create(
      Provider<CloudPresenterFour> presenterProvider) {
    return new PicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PicFragment instance) {
    // Fails with a named message before the null reaches the later call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
