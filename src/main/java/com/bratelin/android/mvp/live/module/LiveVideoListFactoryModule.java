/*
 * Factory giving DaggerLiveVideoListComponent the list View2 stored in LiveVideoListModule. get()
 * reads the module each time, and memoization comes from the DoubleCheck wrapper in that
 * component.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveVideoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveVideoListFactoryModule implements Factory<LiveVideoListContract.View2> {
    private final LiveVideoListModule module;

    public LiveVideoListFactoryModule(LiveVideoListModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LiveVideoListContract.View2> create(LiveVideoListModule module) {
        return new LiveVideoListFactoryModule(module);
    }

    @Override
    public LiveVideoListContract.View2 get() {
        // A module built with a null View2 makes this throw NullPointerException rather than
        // return null.
        return Preconditions.checkNotNull(this.module.getListModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
