/*
 * Action that hides the GroupPresenter loading indicator; requestGroupDetail installs it through
 * doFinally, so it runs after completion, error or disposal.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.functions.Action;

final class HideLoadingOnComplete implements Action {
    private final GroupPresenter presenter;

    private HideLoadingOnComplete(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        GroupPresenter.hideLoadingAfterGroupDetail(presenter);
    }

    public static Action create(GroupPresenter presenter) {
        return new HideLoadingOnComplete(presenter);
    }
}
