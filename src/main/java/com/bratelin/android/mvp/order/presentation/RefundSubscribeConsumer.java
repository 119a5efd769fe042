/*
 * Accepts the raw Object that doOnSubscribe delivers, casts it to Disposable, and calls
 * onRefundSubscribe with that value and the presenter captured by create.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards the subscribe hook of refundOrder to RefundDetailPresenter.onRefundSubscribe for one
 * presenter.
 */
final class RefundSubscribeConsumer implements Consumer {
  private final RefundDetailPresenter presenter;

  private RefundSubscribeConsumer(RefundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(RefundDetailPresenter presenter) {
    return new RefundSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      // If the argument is not a Disposable, a ClassCastException is thrown here and
      // onRefundSubscribe is skipped.
      RefundDetailPresenter.onRefundSubscribe(presenter, (Disposable) o);
  }
}
