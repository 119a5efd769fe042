/*
 * Supplies FirstVedioFragment's presenter from a Dagger Provider. create wraps the provider, and
 * injectMembers rejects a null fragment before passing the fragment and provider on to
 * com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.clound.ui.fragment;

import com.bratelin.android.mvp.clound.presenter.CloudPresenterThree;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FirstVedioFragment_MembersInjector implements MembersInjector<FirstVedioFragment> {
  private final Provider<CloudPresenterThree> presenterProvider;

  public FirstVedioFragment_MembersInjector(Provider<CloudPresenterThree> presenterProvider) {
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstVedioFragment> create(
      Provider<CloudPresenterThree> presenterProvider) {
    return new FirstVedioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstVedioFragment instance) {
    // A null fragment fails here with a named message rather than inside the later call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, presenterProvider);
  }
}
