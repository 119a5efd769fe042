/*
 * Exposes the view held by OrderStatusModule as a RefundDetailContract.View2 factory, asking the
 * module again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundDetailContract;

/**
 * Supplies the RefundDetailContract.View2 held by OrderStatusModule.
 */
public final class ProvideOrderStatusDataFactory implements dagger.internal.Factory<RefundDetailContract.View2> {
    private final OrderStatusModule module;

    public ProvideOrderStatusDataFactory(OrderStatusModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<RefundDetailContract.View2> create(OrderStatusModule module) {
        return new ProvideOrderStatusDataFactory(module);
    }

    @Override
    public RefundDetailContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
