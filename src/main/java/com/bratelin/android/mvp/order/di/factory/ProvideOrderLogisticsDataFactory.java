/*
 * Exposes the view held by OrderLogisticsModule as an ExchangeContract.View2 factory, asking the
 * module again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ExchangeContract;

/**
 * Supplies the ExchangeContract.View2 held by OrderLogisticsModule.
 */
public final class ProvideOrderLogisticsDataFactory implements dagger.internal.Factory<ExchangeContract.View2> {
    private final OrderLogisticsModule module;

    public ProvideOrderLogisticsDataFactory(OrderLogisticsModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ExchangeContract.View2> create(OrderLogisticsModule module) {
        return new ProvideOrderLogisticsDataFactory(module);
    }

    @Override
    public ExchangeContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
