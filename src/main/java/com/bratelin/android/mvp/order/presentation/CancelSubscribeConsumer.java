/*
 * A raw Consumer receives Object, so accept casts its argument to Disposable before forwarding it,
 * along with the stored presenter, to the static hook.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Forwards the subscribe hook of cancelOrder to RefundDetailPresenter.onCancelSubscribe for one
 * presenter.
 */
final class CancelSubscribeConsumer implements Consumer {
  private final RefundDetailPresenter presenter;

  private CancelSubscribeConsumer(RefundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(RefundDetailPresenter presenter) {
    return new CancelSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      // An argument that is not a Disposable throws ClassCastException here, and the hook is never
      // reached.
      RefundDetailPresenter.onCancelSubscribe(presenter, (Disposable) o);
  }
}
