/*
 * Wraps RefundPresenter.showFeeLoading as an RxJava Consumer for requestRefundFee's doOnSubscribe.
 * accept casts its value to Disposable, so any other value type throws ClassCastException.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowFeeLoadingConsumer implements Consumer {
    private final RefundPresenter presenter;

    private ShowFeeLoadingConsumer(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        RefundPresenter.showFeeLoading(presenter, (Disposable) o);
    }

    public static Consumer create(RefundPresenter presenter) {
        return new ShowFeeLoadingConsumer(presenter);
    }
}
