/*
 * Action for the doFinally step of loadApplyList that turns refreshing off through
 * stopApplyListRefreshing, whichever request type started it and however the request ended.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.functions.Action;

final class PageLoadingDismissAction implements Action {
    private final BalancePresenter presenter;

    private PageLoadingDismissAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action createPageLoadingDismissAction(BalancePresenter presenter) {
        return new PageLoadingDismissAction(presenter);
    }

    @Override
    public void run() throws Exception {
        BalancePresenter.stopApplyListRefreshing(presenter);
    }
}
