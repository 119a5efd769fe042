/*
 * RxJava error callback bound to one OrderTrackPresenter: each received value is cast to Throwable
 * and passed to finishOnTrackError, which closes the view.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Consumer;

final class OrderTrackErrorConsumer
  implements Consumer
{
  private final OrderTrackPresenter presenter;

  private OrderTrackErrorConsumer(OrderTrackPresenter presenter)
  {
    this.presenter = presenter;
  }

  public static Consumer create(OrderTrackPresenter presenter) {
    return new OrderTrackErrorConsumer(presenter);
  }

  @Override
  public void accept(Object value)
    throws Exception
  {
    OrderTrackPresenter.finishOnTrackError(this.presenter, (Throwable) value);
  }
}
