/*
 * Dagger factory that serves the GoodsPageContract.View2 kept in a LiveRepositoryModule. Nothing
 * is cached here: get() reads the module's stored object each time.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.GoodsPageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModelModule implements Factory<GoodsPageContract.View2> {
    private final LiveRepositoryModule module;

    public LiveModelModule(LiveRepositoryModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<GoodsPageContract.View2> create(LiveRepositoryModule module) {
        return new LiveModelModule(module);
    }

    @Override
    public GoodsPageContract.View2 get() {
        // Throws NullPointerException with this message when the module was constructed with a
        // null View2.
        return Preconditions.checkNotNull(this.module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
