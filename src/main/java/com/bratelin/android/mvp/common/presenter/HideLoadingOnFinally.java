/*
 * Action that hides the GroupPresenter loading indicator from requestAds' doFinally, so the
 * indicator clears after success, error or disposal.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.functions.Action;

final class HideLoadingOnFinally implements Action {
    private final GroupPresenter presenter;

    private HideLoadingOnFinally(GroupPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void run() throws Exception {
        GroupPresenter.hideLoadingAfterAds(presenter);
    }

    public static Action create(GroupPresenter presenter) {
        return new HideLoadingOnFinally(presenter);
    }
}
