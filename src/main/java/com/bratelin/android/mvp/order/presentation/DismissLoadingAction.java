/*
 * RxJava Action that forwards to SaveDeliveryPresenter.hideSaveLoading for the single presenter
 * given to create. It keeps no state besides that reference.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class DismissLoadingAction implements Action {
  private final SaveDeliveryPresenter presenter;

  private DismissLoadingAction(SaveDeliveryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(SaveDeliveryPresenter presenter) {
    return new DismissLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
      SaveDeliveryPresenter.hideSaveLoading(presenter);
  }
}
