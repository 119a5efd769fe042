/*
 * Wraps RefundPresenter.hideFeeLoading as an RxJava Action so requestRefundFee can hand it to
 * doFinally; run() forwards the presenter captured by create.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class HideFeeLoadingAction implements Action {
    private final RefundPresenter presenter;

    private HideFeeLoadingAction(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        RefundPresenter.hideFeeLoading(presenter);
    }

    public static Action create(RefundPresenter presenter) {
        return new HideFeeLoadingAction(presenter);
    }
}
