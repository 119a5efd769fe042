/*
 * Implements an untyped RxJava Consumer that loadDynamicList installs with doOnSubscribe. It
 * receives the upstream Disposable and passes it, with its presenter, to
 * DynamicListPresenter.showLoading.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DynamicListShowLoadingConsumer implements Consumer {

    private final DynamicListPresenter presenter;

    private DynamicListShowLoadingConsumer(DynamicListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(DynamicListPresenter presenter) {
        return new DynamicListShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnSubscribe hands a Disposable here; any other argument type
        // throws a ClassCastException.
        DynamicListPresenter.showLoading(presenter, (Disposable) o);
    }
}
