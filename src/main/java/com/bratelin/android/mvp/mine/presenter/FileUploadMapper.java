/*
 * RxJava Function used by the flatMap in uploadAvatar: it casts the emitted item to File and
 * returns the model's avatar upload source, so each path becomes one upload request.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.functions.Function;

import java.io.File;

final class FileUploadMapper implements Function {
    private final MineSettingPresenter presenter;

    private FileUploadMapper(MineSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function createFileUploadMapper(MineSettingPresenter presenter) {
        return new FileUploadMapper(presenter);
    }

    @Override
    public Object apply(Object file) throws Exception {
        return MineSettingPresenter.uploadFile(presenter, (File) file);
    }
}
