/*
 * Factory serving the CreateLiveContract.View2 kept by a LiveServiceModule; it reads the module on
 * each get() and caches nothing.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.CreateLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveServiceFactoryModule implements Factory<CreateLiveContract.View2> {
    private final LiveServiceModule module;

    public LiveServiceFactoryModule(LiveServiceModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<CreateLiveContract.View2> create(LiveServiceModule module) {
        return new LiveServiceFactoryModule(module);
    }

    @Override
    public CreateLiveContract.View2 get() {
        // If the module was constructed with null, every call throws NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.getService(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
