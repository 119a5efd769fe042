/*
 * RxJava error consumer bound to one OrderManagePresenter that casts each received value to
 * Throwable and passes it, together with the presenter, to OrderManagePresenter.showPaySignError.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Consumer;

final class SaveDeliveryErrorConsumer
  implements Consumer
{
  private final OrderManagePresenter presenter;
  
  private SaveDeliveryErrorConsumer(OrderManagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Consumer create(OrderManagePresenter presenter) {
    return new SaveDeliveryErrorConsumer(presenter);
  }
  
  @Override
  public void accept(Object value) throws Exception {
    OrderManagePresenter.showPaySignError(this.presenter, (Throwable) value);
  }
}
