/*
 * Final consumer of saveViewAsImage: whatever value arrives, including the saved image's URI
 * string, it shows the fixed save success message on the presenter's view.
 */
package com.bratelin.android.mvp.popularize.share;

import io.reactivex.functions.Consumer;

final class ShowSaveSuccessConsumer implements Consumer {
	private final SharePresenter listener;

	private ShowSaveSuccessConsumer(SharePresenter listener) {
		this.listener = listener;
	}

	public static Consumer create(SharePresenter listener) {
		return new ShowSaveSuccessConsumer(listener);
	}

	@Override
	public void accept(Object o) throws Exception {
		listener.getRootView().showMessage("保存成功");
	}
}
