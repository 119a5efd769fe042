/*
 * A polling Consumer that ignores each tick value and calls the presenter's loadViewerCount with
 * the videoId captured at creation. Every tick from one startPolling call therefore requests the
 * same video.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Consumer;

final class PollTickConsumer implements Consumer {
  private final LivePublisherPresenter presenter;

  private final String videoId;

  private PollTickConsumer(LivePublisherPresenter presenter, String videoId) {
    this.presenter = presenter;
    this.videoId = videoId;
  }

  public static Consumer create(LivePublisherPresenter presenter,
       String videoId) {
    return new PollTickConsumer(presenter,videoId);
  }

  @Override
  public void accept(Object t1) throws Exception {
    presenter.loadViewerCount(videoId);
  }
}
