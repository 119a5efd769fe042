/*
 * Holds a GoodsPresenter and a page number so that a Consumer callback can forward its Disposable
 * to GoodsPresenter.showPageLoading with that page.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PageShowLoadingConsumer implements Consumer {
  private final GoodsPresenter presenter;

  private final int page;

  private PageShowLoadingConsumer(GoodsPresenter presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  public static Consumer create(GoodsPresenter presenter, int page) {
    return new PageShowLoadingConsumer(presenter, page);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The argument is cast to Disposable, so any other object type throws a ClassCastException.
    GoodsPresenter.showPageLoading(presenter, page, (Disposable) o);
  }
}
