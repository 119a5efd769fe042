/*
 * Action for the doFinally step of uploadAvatar that hides the loading indicator shown by
 * LoadingStartConsumer, whether the upload completes, fails or is disposed.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.functions.Action;

final class LoadingStopAction implements Action {
    private final MineSettingPresenter presenter;

    private LoadingStopAction(MineSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action createLoadingStopAction(MineSettingPresenter presenter) {
        return new LoadingStopAction(presenter);
    }

    @Override
    public void run() throws Exception {
        MineSettingPresenter.hideUploadLoading(presenter);
    }
}
