package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Forwards the doFinally of cancelOrder to onCancelFinally, which calls d.c().
 */
final class CancelFinallyAction implements Action {
  private final RefundPresenter2 presenter;

  private CancelFinallyAction(RefundPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action create(RefundPresenter2 presenter) {
    return new CancelFinallyAction(presenter);
  }

  @Override
  public void run() throws Exception {
      RefundPresenter2.onCancelFinally(presenter);
  }
}
