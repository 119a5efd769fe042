package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.functions.Action;

/**
 * Used as the doFinally action in exitGroup. It runs once when the request ends or is disposed.
 */
final class GroupMemberHideLoadingAction implements Action {
  private final GroupMemberPresenter2 presenter;

  private GroupMemberHideLoadingAction(GroupMemberPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupMemberPresenter2 presenter) {
    return new GroupMemberHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupMemberPresenter2.hideViewLoading(presenter);
  }
}
