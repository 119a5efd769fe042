/*
 * Map function for uploadAvatar that ignores the emitted value and converts the path captured at
 * creation with FileUtils.toFile; in uploadAvatar both are the same string.
 */
package com.bratelin.android.mvp.mine.presenter;

import com.bratelin.android.util.FileUtils;

import io.reactivex.functions.Function;

final class PathToFileMapper implements Function {
    private final String path;

    private PathToFileMapper(String path) {
        this.path = path;
    }

    public static Function createPathMapper(String path) {
        return new PathToFileMapper(path);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return FileUtils.toFile(path);
    }
}
