/*
 * Exposes the view held by OrderDetailModule as a ReturnsContract.View2 factory, asking the module
 * again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReturnsContract;

/**
 * Supplies the ReturnsContract.View2 held by OrderDetailModule.
 */
public final class ProvideOrderDetailDataFactory implements dagger.internal.Factory<ReturnsContract.View2> {
    private final OrderDetailModule module;

    public ProvideOrderDetailDataFactory(OrderDetailModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ReturnsContract.View2> create(OrderDetailModule module) {
        return new ProvideOrderDetailDataFactory(module);
    }

    @Override
    public ReturnsContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
