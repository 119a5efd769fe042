/*
 * RxJava Function for uploadImage's flatMap: it casts each incoming value to File and returns the
 * model's upload source through RefundPresenter.uploadFile.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Function;

import java.io.File;

final class UploadFileFunction implements Function {
    private final RefundPresenter presenter;

    private UploadFileFunction(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return RefundPresenter.uploadFile(presenter, (File) o);
    }

    public static Function create(RefundPresenter presenter) {
        return new UploadFileFunction(presenter);
    }
}
