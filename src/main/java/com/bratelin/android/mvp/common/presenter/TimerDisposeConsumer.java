/*
 * Adapts ResetPasswordPresenter.onSmsCodeSubscribe to an RxJava Consumer. sendSmsCode passes it to
 * doOnSubscribe, so the Disposable it receives is ignored and loading is shown as the request is
 * subscribed.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.functions.Consumer;

final class TimerDisposeConsumer implements Consumer<Object> {
    private final ResetPasswordPresenter presenter;

    private TimerDisposeConsumer(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ResetPasswordPresenter presenter) {
        return new TimerDisposeConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        presenter.onSmsCodeSubscribe();
    }
}
