/*
 * Supplies a FlagContract.View2 by calling AppModule.getGuideView on every get call, so each call
 * gets whatever the module returns at that moment.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.FlagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineServiceFactory implements Factory<FlagContract.View2> {
    private final AppModule module;

    public MineServiceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<FlagContract.View2> create(AppModule module) {
        return new MineServiceFactory(module);
    }

    public FlagContract.View2 provideMineService() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so callers never receive null from here.
        return Preconditions.checkNotNull(module.getGuideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FlagContract.View2 get() {
        return provideMineService();
    }

}
