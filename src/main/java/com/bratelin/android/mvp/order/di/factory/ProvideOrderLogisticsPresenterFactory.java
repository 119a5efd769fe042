/*
 * Turns an ExchangeModel provider into an ExchangeContract.Model factory. Each get pulls one model
 * from modelProvider, passes it through OrderLogisticsModule.bindSource and rejects a null result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ExchangeContract;
import com.bratelin.android.mvp.order.injection.ExchangeModel;

/**
 * Supplies the ExchangeContract.Model that OrderLogisticsModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderLogisticsPresenterFactory implements dagger.internal.Factory<ExchangeContract.Model> {
    private final OrderLogisticsModule module;
    private final javax.inject.Provider<ExchangeModel> modelProvider;

    public ProvideOrderLogisticsPresenterFactory(OrderLogisticsModule module, javax.inject.Provider<ExchangeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<ExchangeContract.Model> create(OrderLogisticsModule module, javax.inject.Provider<ExchangeModel> modelProvider) {
        return new ProvideOrderLogisticsPresenterFactory(module, modelProvider);
    }

    @Override
    public ExchangeContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return one model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
