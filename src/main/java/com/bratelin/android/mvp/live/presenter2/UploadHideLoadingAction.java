/*
 * Hides the upload loading indicator as uploadImage's doFinally action, so it runs once the upload
 * succeeds, fails or is disposed.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Action;

final class UploadHideLoadingAction implements Action {
    private final CreateLivePresenter presenter;

    private UploadHideLoadingAction(CreateLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(CreateLivePresenter presenter) {
        return new UploadHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        CreateLivePresenter.hideUploadLoading(presenter);
    }
}
