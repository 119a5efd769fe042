/*
 * Implements an untyped RxJava Consumer that loadDetail installs with doOnSubscribe. It receives
 * the upstream Disposable and passes it, with its presenter, to
 * DynamicDetailPresenter.showLoading.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DynamicDetailShowLoadingConsumer implements Consumer {

    private final DynamicDetailPresenter presenter;

    private DynamicDetailShowLoadingConsumer(DynamicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(DynamicDetailPresenter presenter) {
        return new DynamicDetailShowLoadingConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast holds because doOnSubscribe hands a Disposable here; any other argument type
        // throws a ClassCastException.
        DynamicDetailPresenter.showLoading(presenter, (Disposable) o);
    }
}
