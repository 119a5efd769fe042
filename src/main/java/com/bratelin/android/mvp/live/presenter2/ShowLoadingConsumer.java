/*
 * Shows the goods-page loading indicator as loadGoodsPage's doOnSubscribe callback, forwarding to
 * GoodsPagePresenter.showLoading.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer<Object> {
    private final GoodsPagePresenter presenter;

    private ShowLoadingConsumer(GoodsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Object> create(GoodsPagePresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // doOnSubscribe hands over the Disposable, so this cast succeeds. The Consumer<Object>
        // typing leaves the cast unchecked at compile time.
        GoodsPagePresenter.showLoading(presenter, (Disposable) o);
    }
}
