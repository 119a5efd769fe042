/*
 * Maps any incoming item to the file at the path fixed at creation and ignores the item itself;
 * uploadQrImage uses it to turn its path into the File it uploads.
 */
package com.bratelin.android.mvp.popularize.share;

import com.bratelin.android.util.FileUtils;

final class CreateFileFunction implements io.reactivex.functions.Function {
	private final String path;

	private CreateFileFunction(String path) {

		this.path = path;
	}

	public static io.reactivex.functions.Function create(String path) {
		return new CreateFileFunction(path);
	}

	@Override
	public Object apply(Object o) throws Exception {
		return FileUtils.getFileByPath(path);
	}
}
