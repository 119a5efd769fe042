package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Consumer for uploadImage's doOnSubscribe that forwards to
 * GroupManagePresenter.onUploadSubscribe.
 */
final class LoadingConsumer2 implements Consumer {
    private final GroupManagePresenter presenter;

    private LoadingConsumer2(GroupManagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(GroupManagePresenter presenter) {
        return new LoadingConsumer2(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnSubscribe always passes a Disposable.
        GroupManagePresenter.onUploadSubscribe(presenter, (Disposable) o);
    }
}
