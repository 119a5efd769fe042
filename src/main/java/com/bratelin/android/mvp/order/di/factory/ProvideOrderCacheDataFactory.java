/*
 * Exposes the view held by OrderCacheModule as a ReceiptContract.View2 factory, asking the module
 * again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReceiptContract;

/**
 * Supplies the ReceiptContract.View2 held by OrderCacheModule.
 */
public final class ProvideOrderCacheDataFactory implements dagger.internal.Factory<ReceiptContract.View2> {
    private final OrderCacheModule module;

    public ProvideOrderCacheDataFactory(OrderCacheModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ReceiptContract.View2> create(OrderCacheModule module) {
        return new ProvideOrderCacheDataFactory(module);
    }

    @Override
    public ReceiptContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
