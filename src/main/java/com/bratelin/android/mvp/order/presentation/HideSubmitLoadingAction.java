/*
 * Wraps RefundPresenter.hideSubmitLoading as an RxJava Action so submitRefund can hand it to
 * doFinally; run() forwards the presenter captured by create.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class HideSubmitLoadingAction implements Action {
    private final RefundPresenter presenter;

    private HideSubmitLoadingAction(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        RefundPresenter.hideSubmitLoading(presenter);
    }

    public static Action create(RefundPresenter presenter) {
        return new HideSubmitLoadingAction(presenter);
    }
}
