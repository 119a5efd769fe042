/*
 * Adapts a BalancePresenter into an RxJava Consumer for the doOnSubscribe step of submitBalance,
 * which shows the withdraw loading indicator when the request is subscribed.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class BalanceLoadingConsumer implements Consumer {
    private final BalancePresenter presenter;

    private BalanceLoadingConsumer(BalancePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer createBalanceLoadingConsumer(BalancePresenter presenter) {
        return new BalanceLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        // The Consumer is raw, so the Disposable arrives as an Object and is cast here before it
        // is handed on.
        BalancePresenter.showWithdrawLoading(presenter, (Disposable) disposable);
    }
}
