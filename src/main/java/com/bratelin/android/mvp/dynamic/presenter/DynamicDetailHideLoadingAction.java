/*
 * Implements an RxJava Action that forwards to DynamicDetailPresenter.hideLoading for the
 * presenter it holds. loadDetail installs it with doFinally.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Action;

final class DynamicDetailHideLoadingAction implements Action {

    private final DynamicDetailPresenter presenter;

    private DynamicDetailHideLoadingAction(DynamicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the Action interface type, so callers depend only on run().
     */
    public static Action create(DynamicDetailPresenter presenter) {
        return new DynamicDetailHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        DynamicDetailPresenter.hideLoading(presenter);
    }
}
