/*
 * Shows the upload loading indicator as uploadImage's doOnSubscribe callback. It is typed
 * Consumer<Disposable>, unlike the create-live consumer, so it needs no cast.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UploadShowLoadingConsumer implements Consumer<Disposable> {
    private final CreateLivePresenter presenter;

    private UploadShowLoadingConsumer(CreateLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Disposable> create(CreateLivePresenter presenter) {
        return new UploadShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Disposable o) throws Exception {
        CreateLivePresenter.showUploadLoading(presenter, o);
    }
}
