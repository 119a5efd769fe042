/*
 * RxJava Action whose run() calls the static GroupCreatePresenter.hideLoading with the presenter
 * captured by create; the private constructor means create is the only way to build one.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.functions.Action;

final class GroupCreateHideLoadingAction
    implements Action {
  private final GroupCreatePresenter presenter;

  private GroupCreateHideLoadingAction(GroupCreatePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupCreatePresenter presenter) {

    return new GroupCreateHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupCreatePresenter.hideLoading(presenter);
  }


}
