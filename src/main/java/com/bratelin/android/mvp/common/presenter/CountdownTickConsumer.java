/*
 * Adapts ResetPasswordPresenter.onCountdownTick to an RxJava Consumer for the one-second interval
 * built in startCountdown.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.functions.Consumer;

final class CountdownTickConsumer implements Consumer<Object> {
    private final ResetPasswordPresenter presenter;

    private CountdownTickConsumer(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(ResetPasswordPresenter presenter) {
        return new CountdownTickConsumer(presenter);
    }

    @Override
    public void accept(Object t1) throws Exception {
        // The cast holds because Observable.interval emits Long; any other element type would
        // throw ClassCastException here.
        presenter.onCountdownTick((Long) t1);
    }
}
