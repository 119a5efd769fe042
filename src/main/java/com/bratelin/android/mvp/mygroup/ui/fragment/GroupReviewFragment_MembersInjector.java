/*
 * Holds one provider of GroupReviewPresenter and reuses it for every injection. For each
 * GroupReviewFragment passed to injectMembers, it rejects null and then hands the fragment and
 * that provider to f.a. create does the same as calling the constructor.
 */
package com.bratelin.android.mvp.mygroup.ui.fragment;

import com.bratelin.android.mvp.mygroup.presenter2.GroupReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupReviewFragment_MembersInjector implements MembersInjector<GroupReviewFragment> {
  private final Provider<GroupReviewPresenter> membersProvider;

  public GroupReviewFragment_MembersInjector(Provider<GroupReviewPresenter> membersProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert membersProvider != null;
    this.membersProvider = membersProvider;
  }

  public static MembersInjector<GroupReviewFragment> create(Provider<GroupReviewPresenter> membersProvider) {
      return new GroupReviewFragment_MembersInjector(membersProvider);
  }

  @Override
  public void injectMembers(GroupReviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.f.a(instance, membersProvider);
  }
}
