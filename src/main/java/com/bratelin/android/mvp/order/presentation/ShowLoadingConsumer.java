/*
 * Raw RxJava Consumer bound to one SaveDeliveryPresenter. accept casts its argument to Disposable
 * and passes it, with that presenter, to the static showListLoading.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
  private final SaveDeliveryPresenter presenter;

  private ShowLoadingConsumer(SaveDeliveryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(SaveDeliveryPresenter presenter) {
    return new ShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      SaveDeliveryPresenter.showListLoading(presenter, ( Disposable) o);

  }
}
