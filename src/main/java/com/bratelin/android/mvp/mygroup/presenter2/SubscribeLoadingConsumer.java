/*
 * Adapts MyGroupDetailPresenter.showViewLoading to an RxJava Consumer for use in exitGroup's
 * doOnSubscribe.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SubscribeLoadingConsumer implements Consumer {
  private final MyGroupDetailPresenter presenter;

  private SubscribeLoadingConsumer(MyGroupDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(MyGroupDetailPresenter presenter) {
    return new SubscribeLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // The raw Consumer accepts any Object. The cast holds because doOnSubscribe supplies a
    // Disposable; any other value would throw ClassCastException.
    MyGroupDetailPresenter.showViewLoading(presenter, (Disposable) value);
  }
}
