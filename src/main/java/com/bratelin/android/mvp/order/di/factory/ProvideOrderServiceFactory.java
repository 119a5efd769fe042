/*
 * Supplies a DistributorContract.Model by obtaining a DistributorModel from modelProvider, handing
 * it to OrderExportModule.bindSource and rejecting a null result. Unlike the other contract
 * factories, it depends on a module object instead of a provider class from this package.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.mvp.order.injection.DistributorModel;

public final class ProvideOrderServiceFactory implements dagger.internal.Factory {
    private final OrderExportModule module;

    private final javax.inject.Provider<DistributorModel> modelProvider;

    public ProvideOrderServiceFactory(OrderExportModule module,
                                      javax.inject.Provider<DistributorModel> modelProvider) {
        // With Java assertions disabled these checks do nothing, and a null module only shows up
        // as a NullPointerException in provideOrderService.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideOrderService();
    }

    public static dagger.internal.Factory<DistributorContract.Model> create(OrderExportModule module, javax.inject.Provider<DistributorModel> modelProvider) {
        return new ProvideOrderServiceFactory(module, modelProvider);
    }

    public DistributorContract.Model provideOrderService() {
        // Each call asks modelProvider anew. Whatever bindSource returns goes through
        // checkNotNull, which throws a NullPointerException with this message on null.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
