/*
 * Wraps RefundPresenter.hideUploadLoading as an RxJava Action so uploadImage can hand it to
 * doFinally; run() forwards the presenter captured by create.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class HideUploadLoadingAction implements Action {
    private final RefundPresenter presenter;

    private HideUploadLoadingAction(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        RefundPresenter.hideUploadLoading(presenter);
    }

    public static Action create(RefundPresenter presenter) {
        return new HideUploadLoadingAction(presenter);
    }
}
