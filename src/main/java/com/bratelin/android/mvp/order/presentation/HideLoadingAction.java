/*
 * RxJava Action tied to one SaveDeliveryPresenter. run calls the static hideListLoading with that
 * presenter; the action holds only this reference.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final SaveDeliveryPresenter presenter;

  private HideLoadingAction(SaveDeliveryPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(SaveDeliveryPresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
      SaveDeliveryPresenter.hideListLoading(presenter);
  }
}
