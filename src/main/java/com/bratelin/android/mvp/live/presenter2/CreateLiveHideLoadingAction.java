/*
 * Hides the create-live loading indicator as the doFinally action of createLive, so the view's
 * hideLoading runs after success, error or disposal.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Action;

final class CreateLiveHideLoadingAction implements Action {
    private final CreateLivePresenter presenter;

    private CreateLiveHideLoadingAction(CreateLivePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static Action create(CreateLivePresenter presenter) {
        return new CreateLiveHideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        CreateLivePresenter.hideCreateLiveLoading(presenter);
    }
}
