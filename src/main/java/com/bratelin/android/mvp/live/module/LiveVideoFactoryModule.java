/*
 * Factory used by DaggerLivePublisherPlayerComponent for the room View2. It returns the object
 * held by LiveVideoModule and caches nothing; the component adds DoubleCheck on top.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveVideoFactoryModule implements Factory<LiveRoomContract.View2> {
    private final LiveVideoModule module;

    public LiveVideoFactoryModule(LiveVideoModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<LiveRoomContract.View2> create(LiveVideoModule module) {
        return new LiveVideoFactoryModule(module);
    }

    @Override
    public LiveRoomContract.View2 get() {
        // Throws NullPointerException when the module holds null.
        return Preconditions.checkNotNull(this.module.getModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
