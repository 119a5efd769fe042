/*
 * Dagger members injector for CreateGroupActivity: the single GroupCreatePresenter provider given
 * at construction is stored and, on every injectMembers call, passed with the activity to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.mygroup.ui.activity;

import com.bratelin.android.mvp.mygroup.presenter2.GroupCreatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateGroupActivityMembersInjector implements MembersInjector<CreateGroupActivity> {
  private final Provider<GroupCreatePresenter> presenterProvider;

  public CreateGroupActivityMembersInjector(Provider<GroupCreatePresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled, which they are not by default.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupActivity> create(Provider<GroupCreatePresenter> presenterProvider) {
    return new CreateGroupActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupActivity instance) {
    // A null activity fails fast before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.c.a(instance, presenterProvider);
  }

}
