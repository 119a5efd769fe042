/*
 * Adapts GroupManagePresenter.onUploadSubscribe to a raw RxJava Consumer for uploadImage's
 * doOnSubscribe. accept casts its argument to Disposable, so an argument of any other type throws
 * ClassCastException.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class GroupManageLoadingConsumer implements Consumer {
    private final GroupManagePresenter presenter;

    private GroupManageLoadingConsumer(GroupManagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(GroupManagePresenter presenter) {
        return new GroupManageLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        GroupManagePresenter.onUploadSubscribe(presenter, (Disposable) o);
    }
}
