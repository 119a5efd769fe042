/*
 * Consumer used by doOnSubscribe in uploadQrImage; at subscription it calls b() on the presenter's
 * view, and HideUploadLoadingAction makes the matching c() call when the stream ends.
 */
package com.bratelin.android.mvp.popularize.share;

import io.reactivex.functions.Consumer;

final class ShowUploadLoadingConsumer implements Consumer {
	private final SharePresenter presenter;

	private ShowUploadLoadingConsumer(SharePresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(SharePresenter presenter) {
		return new ShowUploadLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.getRootView().b();
	}
}
