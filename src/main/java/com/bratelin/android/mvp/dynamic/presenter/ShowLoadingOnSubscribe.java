/*
 * Consumer given to publish's doOnSubscribe; accept ignores its argument, the Disposable of the
 * new subscription, and calls DynamicPostPresenter.showLoading on the stored presenter.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Consumer;

final class ShowLoadingOnSubscribe implements Consumer {
    private final DynamicPostPresenter presenter;

    private ShowLoadingOnSubscribe(DynamicPostPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(DynamicPostPresenter presenter) {
        return new ShowLoadingOnSubscribe(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        DynamicPostPresenter.showLoading(presenter);
    }
}
