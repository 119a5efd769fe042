/*
 * RxJava Function used in RefundPresenter.uploadImage's map step to turn a path into a File
 * through FileUtils.getFile.
 */
package com.bratelin.android.mvp.order.presentation;

import com.bratelin.android.util.FileUtils;

import io.reactivex.functions.Function;

import java.io.File;

/**
 * 图片路径转成文件
 */
final class ImageFileFunction implements Function {
    private final String name;

    private ImageFileFunction(String name) {
        this.name = name;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The incoming value is ignored and the path comes from create, so the stream value and
        // this name must be the same string.
        File file = FileUtils.getFile(name);
        return file;
    }

    public static Function create(String name) {
        return new ImageFileFunction(name);
    }
}
