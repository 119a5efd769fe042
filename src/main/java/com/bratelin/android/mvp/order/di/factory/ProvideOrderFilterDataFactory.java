/*
 * Exposes the view held by OrderFilterModule as an OrderDetailContract.View2 factory, asking the
 * module again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.OrderDetailContract;

/**
 * Supplies the OrderDetailContract.View2 held by OrderFilterModule.
 */
public final class ProvideOrderFilterDataFactory implements dagger.internal.Factory<OrderDetailContract.View2> {
    private final OrderFilterModule module;

    public ProvideOrderFilterDataFactory(OrderFilterModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<OrderDetailContract.View2> create(OrderFilterModule module) {
        return new ProvideOrderFilterDataFactory(module);
    }

    @Override
    public OrderDetailContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
