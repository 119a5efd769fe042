/*
 * Starts the presenter's refresh indicator when the list request is subscribed;
 * LiveListHideLoadingAction stops it again.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for the list request. The subscription argument is ignored.
 */
final class LiveListShowLoadingConsumer implements Consumer {
  private final LiveListPresenter presenter;

  private LiveListShowLoadingConsumer(LiveListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(LiveListPresenter presenter) {
    return new LiveListShowLoadingConsumer(presenter);
  }

  /**
   * Consumer is used as a raw type, so accept takes Object; any argument is accepted.
   */
  @Override
  public void accept(Object t1) throws Exception {
    presenter.startRefreshing();
  }
}
