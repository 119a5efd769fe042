/*
 * Consumer for the doOnSubscribe step of loadAccountBalanceList. It stores the who value passed
 * there as requestType and forwards it to startBalanceListRefreshing, so refreshing is shown only
 * when that value is 1.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class PageLoadingStartConsumer implements Consumer {
    private final BalancePresenter presenter;
    private final int requestType;

    private PageLoadingStartConsumer(BalancePresenter presenter, int requestType) {
        this.presenter = presenter;
        this.requestType = requestType;
    }

    public static Consumer createPageLoadingStartConsumer(BalancePresenter presenter, int requestType) {
        return new PageLoadingStartConsumer(presenter, requestType);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        BalancePresenter.startBalanceListRefreshing(presenter, requestType, (Disposable) disposable);
    }
}
