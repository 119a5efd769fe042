/*
 * Wraps a ResetPasswordPresenter as an RxJava Action whose run calls onSmsCodeFinished.
 * sendSmsCode installs it with doFinally, so it runs when the request completes, fails or is
 * disposed.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.functions.Action;

final class CountdownFinishAction implements Action {
    private final ResetPasswordPresenter presenter;

    private CountdownFinishAction(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(ResetPasswordPresenter presenter) {
        return new CountdownFinishAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.onSmsCodeFinished();
    }
}
