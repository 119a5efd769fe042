/*
 * Action given to uploadImage's doFinally; run calls the same DynamicPostPresenter.hideLoading as
 * HideLoadingAction, closing the loading view after the upload token request ends.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Action;

final class HideUploadLoadingAction implements Action {
    private final DynamicPostPresenter presenter;

    private HideUploadLoadingAction(DynamicPostPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(DynamicPostPresenter presenter) {
        return new HideUploadLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        DynamicPostPresenter.hideLoading(presenter);
    }
}
