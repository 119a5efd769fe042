/*
 * Action run by doFinally in loadQrCodeUrl; it calls c() on the presenter's view once the poster
 * URL stream completes, fails or is disposed.
 */
package com.bratelin.android.mvp.popularize.share;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
	private final SharePresenter presenter;

	private HideLoadingAction(SharePresenter presenter) {
		this.presenter = presenter;
	}

	public static Action create(SharePresenter presenter) {
		return new HideLoadingAction(presenter);
	}

	@Override
	public void run() throws Exception {
		presenter.getRootView().c();
	}
}
