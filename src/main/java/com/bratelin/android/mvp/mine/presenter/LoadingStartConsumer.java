/*
 * Wraps a MineSettingPresenter as the doOnSubscribe Consumer of uploadAvatar, so the loading
 * indicator appears as soon as the upload chain is subscribed; the Disposable is cast from the raw
 * Object and handed on.
 */
package com.bratelin.android.mvp.mine.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadingStartConsumer implements Consumer {
    private final MineSettingPresenter presenter;

    private LoadingStartConsumer(MineSettingPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer createLoadingStartConsumer(MineSettingPresenter presenter) {
        return new LoadingStartConsumer(presenter);
    }

    @Override
    public void accept(Object disposable) throws Exception {
        MineSettingPresenter.showUploadLoading(presenter, (Disposable) disposable);
    }
}
