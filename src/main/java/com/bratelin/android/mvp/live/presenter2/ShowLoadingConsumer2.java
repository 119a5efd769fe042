package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for the list request. The subscription argument is ignored.
 */
final class ShowLoadingConsumer2 implements Consumer {
  private final LiveListPresenter presenter;

  private ShowLoadingConsumer2(LiveListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(LiveListPresenter presenter) {
    return new ShowLoadingConsumer2(presenter);
  }

  @Override
  public void accept(Object t1) throws Exception {
    presenter.startRefreshing();
  }
}
