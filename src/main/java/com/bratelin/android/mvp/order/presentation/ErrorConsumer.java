/*
 * Raw RxJava Consumer that casts its argument to Throwable. It passes the argument, with the
 * presenter fixed at create time, to SaveDeliveryPresenter.showSaveError.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
  private final SaveDeliveryPresenter presenter;

  private ErrorConsumer(SaveDeliveryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(SaveDeliveryPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      SaveDeliveryPresenter.showSaveError(presenter, ( Throwable) o);

  }
}
