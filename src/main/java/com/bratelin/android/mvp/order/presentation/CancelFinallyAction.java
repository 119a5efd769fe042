/*
 * Wraps RefundDetailPresenter.onCancelFinally as an RxJava Action so cancelOrder can hand it to
 * doFinally. Each instance is bound to the one presenter passed to create.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class CancelFinallyAction implements Action {
  private final RefundDetailPresenter presenter;

  private CancelFinallyAction(RefundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(RefundDetailPresenter presenter) {
    return new CancelFinallyAction(presenter);
  }

  @Override
  public void run() throws Exception {
      RefundDetailPresenter.onCancelFinally(presenter);
  }
}
