/*
 * Action given to publish's doFinally: each run calls DynamicPostPresenter.hideLoading on the
 * stored presenter, closing the loading view after the publish request finishes or fails.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final DynamicPostPresenter presenter;

    private HideLoadingAction(DynamicPostPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(DynamicPostPresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        DynamicPostPresenter.hideLoading(presenter);
    }
}
