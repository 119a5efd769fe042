/*
 * Action run by doFinally in uploadQrImage; it calls c() on the presenter's view after the upload
 * stream completes, fails or is disposed, matching the b() call ShowUploadLoadingConsumer makes at
 * subscription.
 */
package com.bratelin.android.mvp.popularize.share;

import io.reactivex.functions.Action;

final class HideUploadLoadingAction implements Action {
	private final SharePresenter presenter;

	private HideUploadLoadingAction(SharePresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(SharePresenter presenter) {
		return new HideUploadLoadingAction(presenter);
	}

	@Override
	public void run() throws Exception {
		presenter.getRootView().c();
	}
}
