/*
 * Shows the create-live loading indicator as createLive's doOnSubscribe callback, forwarding to
 * CreateLivePresenter.showCreateLiveLoading.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CreateLiveShowLoadingConsumer implements Consumer<Object> {
    private final CreateLivePresenter presenter;

    private CreateLiveShowLoadingConsumer(CreateLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer<Object> create(CreateLivePresenter presenter) {
        return new CreateLiveShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnSubscribe passes the subscription's Disposable. Any other
        // object here would throw ClassCastException.
        CreateLivePresenter.showCreateLiveLoading(presenter, (Disposable) o);
    }
}
