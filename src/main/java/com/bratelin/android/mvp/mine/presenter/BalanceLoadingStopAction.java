/*
 * Wraps a BalancePresenter as an RxJava Action for the doFinally step of submitBalance, so the
 * withdraw loading indicator is hidden once the request completes, fails or is disposed.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.functions.Action;

final class BalanceLoadingStopAction implements Action {
    private final BalancePresenter presenter;

    private BalanceLoadingStopAction(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action createBalanceLoadingStopAction(BalancePresenter presenter) {
        return new BalanceLoadingStopAction(presenter);
    }

    @Override
    public void run() throws Exception {
        BalancePresenter.hideWithdrawLoading(presenter);
    }
}
