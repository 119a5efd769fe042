/*
 * Maps the item of uploadImage's stream to a File by resolving the path captured at creation
 * through FileUtils.getFile.
 */
package com.bratelin.android.mvp.live.presenter2;

import com.bratelin.android.util.FileUtils;

import io.reactivex.functions.Function;

import java.io.File;

final class FilePathFunction implements Function<String, File> {
    private final String path;

    private FilePathFunction(String path) {
        this.path = path;
    }

    /**
     * uploadImage builds it with the same path it emits.
     */
    public static Function<String, File> create(String path) {
        return new FilePathFunction(path);
    }

    @Override
    public File apply(String o) throws Exception {
        return FileUtils.getFile(path);
    }
}
