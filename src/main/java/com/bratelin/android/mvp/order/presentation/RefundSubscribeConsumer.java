package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards the subscribe hook of refundOrder to RefundPresenter2.onRefundSubscribe for one
 * presenter.
 */
final class RefundSubscribeConsumer implements Consumer {
  private final RefundPresenter2 presenter;

  private RefundSubscribeConsumer(RefundPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(RefundPresenter2 presenter) {
    return new RefundSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      // Any argument that is not a Disposable throws ClassCastException here.
      RefundPresenter2.onRefundSubscribe(presenter, (Disposable) o);
  }
}
