/*
 * RxJava Action bound to one OrderTrackPresenter; loadOrderTrack installs it with doFinally, so
 * hideTrackLoading runs once the request completes, fails or is disposed.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class OrderTrackFinallyAction
  implements Action
{
  private final OrderTrackPresenter presenter;

  private OrderTrackFinallyAction(OrderTrackPresenter presenter)
  {
    this.presenter = presenter;
  }

  public static Action create(OrderTrackPresenter presenter) {
    return new OrderTrackFinallyAction(presenter);
  }

  @Override
  public void run()
    throws Exception
  {
    OrderTrackPresenter.hideTrackLoading(this.presenter);
  }
}
