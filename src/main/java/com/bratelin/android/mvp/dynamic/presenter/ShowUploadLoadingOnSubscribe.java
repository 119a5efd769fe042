/*
 * Consumer given to uploadImage's doOnSubscribe; accept ignores the subscription's Disposable and
 * calls the same DynamicPostPresenter.showLoading as ShowLoadingOnSubscribe, opening the loading
 * view as the upload starts.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Consumer;

final class ShowUploadLoadingOnSubscribe implements Consumer {
    private final DynamicPostPresenter presenter;

    private ShowUploadLoadingOnSubscribe(DynamicPostPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(DynamicPostPresenter presenter) {
        return new ShowUploadLoadingOnSubscribe(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        DynamicPostPresenter.showLoading(presenter);
    }
}
