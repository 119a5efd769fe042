/*
 * Action for the doFinally step of loadAccountBalanceList that clears refreshing through
 * stopBalanceListRefreshing after the request completes, fails or is disposed.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.functions.Action;

final class PageLoadingStopAction implements Action {
    private final BalancePresenter presenter;

    private PageLoadingStopAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action createPageLoadingStopAction(BalancePresenter presenter) {
        return new PageLoadingStopAction(presenter);
    }

    @Override
    public void run() throws Exception {
        BalancePresenter.stopBalanceListRefreshing(presenter);
    }
}
