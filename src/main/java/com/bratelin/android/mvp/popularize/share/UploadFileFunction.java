/*
 * flatMap step of uploadQrImage: it casts each item to a File and returns the model's uploadFile
 * stream for it, whose upload responses then flow on to the presenter's subscriber.
 */
package com.bratelin.android.mvp.popularize.share;

import java.io.File;

final class UploadFileFunction implements io.reactivex.functions.Function {
	private final SharePresenter presenter;

	private UploadFileFunction(SharePresenter presenter) {
		this.presenter = presenter;
	}

	public static io.reactivex.functions.Function create(SharePresenter presenter) {
		return new UploadFileFunction(presenter);
	}

	@Override
	public Object apply(Object o) throws Exception {
		return presenter.getModel().uploadFile((File) o);
	}
}
