/*
 * Consumer for requestGroupDetail's doOnSubscribe that shows the GroupPresenter loading indicator
 * when the stream is subscribed.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
    private final GroupPresenter presenter;

    private ShowLoadingConsumer(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // doOnSubscribe always passes the stream's Disposable, so the cast succeeds; the helper
        // then ignores it.
        GroupPresenter.showLoadingForGroupDetail(presenter, (Disposable) o);
    }

    public static Consumer create(GroupPresenter presenter) {
        return new ShowLoadingConsumer(presenter);
    }
}
