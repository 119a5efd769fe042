/*
 * Turns an OrderDetailModel provider into an OrderDetailContract.Model factory. Each get pulls one
 * model from modelProvider, passes it through OrderFilterModule.bindSource and rejects a null
 * result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.OrderDetailContract;
import com.bratelin.android.mvp.order.injection.OrderDetailModel;

/**
 * Supplies the OrderDetailContract.Model that OrderFilterModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderFilterPresenterFactory implements dagger.internal.Factory<OrderDetailContract.Model> {
    private final OrderFilterModule module;
    private final javax.inject.Provider<OrderDetailModel> modelProvider;

    public ProvideOrderFilterPresenterFactory(OrderFilterModule module, javax.inject.Provider<OrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<OrderDetailContract.Model> create(OrderFilterModule module, javax.inject.Provider<OrderDetailModel> modelProvider) {
        return new ProvideOrderFilterPresenterFactory(module, modelProvider);
    }

    @Override
    public OrderDetailContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return one model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
