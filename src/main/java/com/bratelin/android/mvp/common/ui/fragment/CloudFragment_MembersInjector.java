/*
 * Dagger MembersInjector for CloudFragment. It keeps a Provider of GoodsPresenter and, when
 * injectMembers is called, rejects a null fragment and then hands the fragment and that provider
 * to f.a.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.jess.arms.base.f;
import com.bratelin.android.mvp.common.presenter.GoodsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CloudFragment_MembersInjector implements MembersInjector<CloudFragment> {
  private final Provider<GoodsPresenter> provider;

  public CloudFragment_MembersInjector(Provider<GoodsPresenter> provider) {
    // The assert only runs when the JVM has assertions enabled, so otherwise a null provider is
    // stored here without any check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CloudFragment> create(Provider<GoodsPresenter> presenterProvider) {
    return new CloudFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloudFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    f.a(instance, provider);
  }

}
