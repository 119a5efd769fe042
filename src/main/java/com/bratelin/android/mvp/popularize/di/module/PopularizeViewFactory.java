/*
 * Dagger factory that returns the view held by a PopularizeModule, throwing NullPointerException
 * if the module holds null.
 */
package com.bratelin.android.mvp.popularize.di.module;

import com.bratelin.android.mvp.popularize.contract.PopularizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularizeViewFactory implements Factory<PopularizeContract.PopularizeView> {
    private final PopularizeModule module;

    public PopularizeViewFactory(PopularizeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PopularizeContract.PopularizeView get() {
        // Returns the same private module field on every call, so even without caching it yields
        // one object per module.
        return Preconditions.checkNotNull(module.providePopularizeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PopularizeContract.PopularizeView> create(PopularizeModule module) {
        return new PopularizeViewFactory(module);
    }
}
