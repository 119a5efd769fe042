package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards the subscribe hook of cancelOrder to RefundPresenter2.onCancelSubscribe for one
 * presenter.
 */
final class CancelSubscribeConsumer implements Consumer {
  private final RefundPresenter2 presenter;

  private CancelSubscribeConsumer(RefundPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(RefundPresenter2 presenter) {
    return new CancelSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      // The cast fails with ClassCastException for anything other than a Disposable.
      RefundPresenter2.onCancelSubscribe(presenter, (Disposable) o);
  }
}
