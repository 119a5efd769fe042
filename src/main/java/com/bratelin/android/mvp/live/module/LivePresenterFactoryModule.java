/*
 * Dagger factory that serves the LiveUrlContract.View2 held by a LivePresenterModule; it keeps no
 * state beyond the module reference and caches nothing.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveUrlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePresenterFactoryModule implements Factory<LiveUrlContract.View2> {
    private final LivePresenterModule module;

    public LivePresenterFactoryModule(LivePresenterModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LiveUrlContract.View2> create(LivePresenterModule module) {
        return new LivePresenterFactoryModule(module);
    }

    @Override
    public LiveUrlContract.View2 get() {
        // A module constructed with a null View2 makes every call throw NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNull(this.module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
