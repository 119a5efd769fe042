/*
 * Exposes the view held by OrderDataModule as a DeliveryContract.View2 factory, asking the module
 * again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryContract;

/**
 * Supplies the DeliveryContract.View2 held by OrderDataModule.
 */
public final class ProvideOrderDataFactory implements dagger.internal.Factory<DeliveryContract.View2> {
    private final OrderDataModule module;

    public ProvideOrderDataFactory(OrderDataModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<DeliveryContract.View2> create(OrderDataModule module) {
        return new ProvideOrderDataFactory(module);
    }

    @Override
    public DeliveryContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
