/*
 * Consumer for the doOnSubscribe step of loadApplyList. It keeps the request type given at
 * creation and forwards it to startApplyListRefreshing, where only type 1 turns refreshing on; the
 * emitted Disposable is cast and passed along.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PageLoadingConsumer implements Consumer {
    private final BalancePresenter presenter;
    private final int requestType;

    private PageLoadingConsumer(BalancePresenter presenter, int requestType) {
        this.presenter = presenter;
        this.requestType = requestType;
    }

    public static Consumer createPageLoadingConsumer(BalancePresenter presenter, int requestType) {
        return new PageLoadingConsumer(presenter, requestType);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        BalancePresenter.startApplyListRefreshing(presenter, requestType, (Disposable) disposable);
    }
}
