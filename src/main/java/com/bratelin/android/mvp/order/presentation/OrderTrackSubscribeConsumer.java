/*
 * doOnSubscribe hook for loadOrderTrack: it holds one OrderTrackPresenter and, when the request is
 * subscribed, casts the value to Disposable and calls showTrackLoading, which shows the loading
 * indicator.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class OrderTrackSubscribeConsumer
  implements Consumer
{
  private final OrderTrackPresenter presenter;

  private OrderTrackSubscribeConsumer(OrderTrackPresenter presenter)
  {
    this.presenter = presenter;
  }

  public static Consumer create(OrderTrackPresenter presenter) {
    return new OrderTrackSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object value)
    throws Exception
  {
    OrderTrackPresenter.showTrackLoading(this.presenter, (Disposable) value);
  }
}
