/*
 * Exposes the view held by WaitSellerDealModule as a ClaimContract.View2 factory;
 * DaggerWaitSellerDealFragmentComponent wraps it in DoubleCheck.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ClaimContract;

/**
 * Supplies the ClaimContract.View2 held by WaitSellerDealModule.
 */
public final class ProvideWaitSellerDealDataFactory implements dagger.internal.Factory<ClaimContract.View2> {
    private final WaitSellerDealModule module;

    public ProvideWaitSellerDealDataFactory(WaitSellerDealModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ClaimContract.View2> create(WaitSellerDealModule module) {
        return new ProvideWaitSellerDealDataFactory(module);
    }

    @Override
    public ClaimContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
