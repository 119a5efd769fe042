/*
 * Adapts MyGroupDetailPresenter.hideViewLoading to an RxJava Action so that exitGroup can pass it
 * to doFinally; each instance holds one presenter and is made only through create.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.functions.Action;

final class GroupMemberHideLoadingAction implements Action {
  private final MyGroupDetailPresenter presenter;

  private GroupMemberHideLoadingAction(MyGroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(MyGroupDetailPresenter presenter) {
    return new GroupMemberHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    MyGroupDetailPresenter.hideViewLoading(presenter);
  }
}
