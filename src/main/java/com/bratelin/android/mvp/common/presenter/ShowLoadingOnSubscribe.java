/*
 * Consumer for requestAds' doOnSubscribe that shows the GroupPresenter loading indicator, which
 * HideLoadingOnFinally later hides.
 */
package com.bratelin.android.mvp.common.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingOnSubscribe implements Consumer<Object> {
    private final GroupPresenter presenter;

    private ShowLoadingOnSubscribe(GroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A non-Disposable argument would throw ClassCastException; doOnSubscribe supplies a
        // Disposable, which showLoadingForAds ignores.
        GroupPresenter.showLoadingForAds(presenter, (Disposable) o);
    }

    public static Consumer create(GroupPresenter presenter) {
        return new ShowLoadingOnSubscribe(presenter);
    }
}
