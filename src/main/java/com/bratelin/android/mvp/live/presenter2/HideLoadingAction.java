/*
 * Hides the goods-page loading indicator as loadGoodsPage's doFinally action, forwarding to
 * GoodsPagePresenter.hideLoading so it runs on success, error or disposal.
 */
package com.bratelin.android.mvp.live.presenter2;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
    private final GoodsPagePresenter presenter;

    private HideLoadingAction(GoodsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(GoodsPagePresenter presenter) {
        return new HideLoadingAction(presenter);
    }

    @Override
    public void run() throws Exception {
        GoodsPagePresenter.hideLoading(presenter);
    }
}
