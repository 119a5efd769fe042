/*
 * An RxJava Action that calls the presenter's stopRefreshing() when it runs. loadLiveList attaches
 * it with doFinally, so the refresh indicator is hidden after completion, after an error, or when
 * the stream is disposed.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Action;

final class LiveListHideLoadingAction implements Action {
  private final LiveListPresenter presenter;

  private LiveListHideLoadingAction(LiveListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(LiveListPresenter presenter) {
    return new LiveListHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    presenter.stopRefreshing();
  }
}
