/*
 * Second step of uploadImage. flatMap turns each File into the model's upload stream, which it
 * reaches through CreateLivePresenter.uploadFile.
 */
package com.bratelin.android.mvp.live.presenter2;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

final class UploadFileFunction implements Function<File, ObservableSource<BaseJson<UploadEntity>>> {
    private final CreateLivePresenter presenter;

    private UploadFileFunction(CreateLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Function<File, ObservableSource<BaseJson<UploadEntity>>> create(CreateLivePresenter presenter) {
        return new UploadFileFunction(presenter);
    }

    @Override
    public ObservableSource<BaseJson<UploadEntity>> apply(File o) throws Exception {
        // Whatever the returned stream emits, including errors, flows on to uploadImage's
        // subscriber. flatMap subscribes to it on the io thread chosen by subscribeOn.
        return CreateLivePresenter.uploadFile(presenter, o);
    }
}
