/*
 * Implements an RxJava Action that forwards to DynamicListPresenter.hideLoading for the presenter
 * it holds. loadDynamicList installs it with doFinally.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Action;

final class DynamicListHideLoadingAction implements Action {

    private final DynamicListPresenter presenter;

    private DynamicListHideLoadingAction(DynamicListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the Action interface type, so callers depend only on run().
     */
    public static Action create(DynamicListPresenter presenter) {
        return new DynamicListHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        DynamicListPresenter.hideLoading(presenter);
    }
}
