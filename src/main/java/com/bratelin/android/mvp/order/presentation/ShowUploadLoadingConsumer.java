/*
 * Wraps RefundPresenter.showUploadLoading as an RxJava Consumer for uploadImage's doOnSubscribe.
 * accept casts its value to Disposable, so any other value type throws ClassCastException.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowUploadLoadingConsumer implements Consumer {
    private final RefundPresenter presenter;

    private ShowUploadLoadingConsumer(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        RefundPresenter.showUploadLoading(presenter, (Disposable) o);
    }

    public static Consumer create(RefundPresenter presenter) {
        return new ShowUploadLoadingConsumer(presenter);
    }
}
