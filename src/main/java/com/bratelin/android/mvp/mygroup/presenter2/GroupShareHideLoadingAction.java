/*
 * Wraps GroupSharePresenter.hideViewLoading as an RxJava Action so loadShareUrl can hand it to
 * doFinally; instances come only from create and hold one presenter.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.functions.Action;

final class GroupShareHideLoadingAction implements Action {
  private final GroupSharePresenter presenter;

  private GroupShareHideLoadingAction(GroupSharePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(GroupSharePresenter presenter) {
    return new GroupShareHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    GroupSharePresenter.hideViewLoading(presenter);
  }
}
