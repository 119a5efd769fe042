/*
 * RxJava Action that calls RefundDetailPresenter.onRefundFinally for the presenter fixed at create
 * time. refundOrder uses it as its doFinally step.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class RefundFinallyAction implements Action {
  private final RefundDetailPresenter presenter;

  private RefundFinallyAction(RefundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(RefundDetailPresenter presenter) {
    return new RefundFinallyAction(presenter);
  }

  @Override
  public void run() throws Exception {
      RefundDetailPresenter.onRefundFinally(presenter);
  }
}
