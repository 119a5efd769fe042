/*
 * Raw RxJava Consumer that forwards each accepted value, cast to Disposable, to the static
 * GroupCreatePresenter.showLoading with the captured presenter; any other value type throws
 * ClassCastException.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadingConsumer
    implements Consumer {
  private final GroupCreatePresenter presenter;

  private LoadingConsumer(GroupCreatePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(GroupCreatePresenter presenter) {

    return new LoadingConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    GroupCreatePresenter.showLoading(presenter, (Disposable) o);
  }


}
