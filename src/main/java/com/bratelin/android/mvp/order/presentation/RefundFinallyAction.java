package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Forwards the doFinally of refundOrder to onRefundFinally, which calls d.c().
 */
final class RefundFinallyAction implements Action {
  private final RefundPresenter2 presenter;

  private RefundFinallyAction(RefundPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action create(RefundPresenter2 presenter) {
    return new RefundFinallyAction(presenter);
  }

  @Override
  public void run() throws Exception {
      RefundPresenter2.onRefundFinally(presenter);
  }
}
