/*
 * Consumer used by doOnSubscribe in loadQrCodeUrl; it calls b() on the presenter's view when the
 * poster URL stream is subscribed, and HideLoadingAction makes the matching c() call.
 */
package com.bratelin.android.mvp.popularize.share;

import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer implements Consumer {
	private final SharePresenter presenter;

	private ShowLoadingConsumer(SharePresenter presenter) {
		this.presenter = presenter;
	}

	public static Consumer create(SharePresenter presenter) {
		return new ShowLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception {
		presenter.getRootView().b();
	}
}
