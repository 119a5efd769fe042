/*
 * Raw RxJava Consumer holding one SaveDeliveryPresenter. accept casts the incoming value to
 * Disposable and hands it, with that presenter, to the static showSaveLoading.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SubscriptionConsumer implements Consumer {
  private final SaveDeliveryPresenter presenter;

  private SubscriptionConsumer(SaveDeliveryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(SaveDeliveryPresenter presenter) {
    return new SubscriptionConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
      SaveDeliveryPresenter.showSaveLoading(presenter, ( Disposable) o);

  }
}
