/*
 * Wraps RefundPresenter.showSubmitLoading as an RxJava Consumer for submitRefund's doOnSubscribe.
 * accept casts its value to Disposable, so any other value type throws ClassCastException.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowSubmitLoadingConsumer implements Consumer {
    private final RefundPresenter presenter;

    private ShowSubmitLoadingConsumer(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        RefundPresenter.showSubmitLoading(presenter, (Disposable) o);
    }

    public static Consumer create(RefundPresenter presenter) {
        return new ShowSubmitLoadingConsumer(presenter);
    }
}
