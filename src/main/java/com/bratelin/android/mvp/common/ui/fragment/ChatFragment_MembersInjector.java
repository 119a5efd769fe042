/*
 * Dagger MembersInjector for ChatFragment. It keeps a Provider of InfoPresenter and, when
 * injectMembers is called, rejects a null fragment and then hands the fragment and that provider
 * to f.a.
 */
package com.bratelin.android.mvp.common.ui.fragment;

import com.jess.arms.base.f;
import com.bratelin.android.mvp.common.presenter.InfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<InfoPresenter> provider;

  public ChatFragment_MembersInjector(Provider<InfoPresenter> provider) {
    // The assert only runs when the JVM has assertions enabled, so otherwise a null provider is
    // stored here without any check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChatFragment> create(Provider<InfoPresenter> provider) {
    return new ChatFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    f.a(instance, provider);
  }

}
