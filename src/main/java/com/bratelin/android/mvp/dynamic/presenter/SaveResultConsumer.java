/*
 * Implements an untyped Consumer that receives the Boolean from SaveImagesFunction and passes it,
 * with the presenter, to DynamicListPresenter.showSaved.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import io.reactivex.functions.Consumer;

final class SaveResultConsumer implements Consumer {

    private final DynamicListPresenter saver;

    private SaveResultConsumer(DynamicListPresenter saver) {
        this.saver = saver;
    }

    public static Consumer create(DynamicListPresenter saver) {
        return new SaveResultConsumer(saver);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The Boolean cast matches the true value that SaveImagesFunction returns.
        DynamicListPresenter.showSaved(saver, (Boolean) o);
    }
}
