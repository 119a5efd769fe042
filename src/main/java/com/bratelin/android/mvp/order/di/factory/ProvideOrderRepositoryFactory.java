/*
 * Turns a DeliveryModel provider into a DeliveryContract.Model factory. Each get pulls one model
 * from modelProvider, passes it through OrderDataModule.bindSource and rejects a null result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryContract;
import com.bratelin.android.mvp.order.injection.DeliveryModel;

/**
 * Supplies the DeliveryContract.Model that OrderDataModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderRepositoryFactory implements dagger.internal.Factory<DeliveryContract.Model> {
    private final OrderDataModule module;
    private final javax.inject.Provider<DeliveryModel> modelProvider;

    public ProvideOrderRepositoryFactory(OrderDataModule module, javax.inject.Provider<DeliveryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<DeliveryContract.Model> create(OrderDataModule module, javax.inject.Provider<DeliveryModel> modelProvider) {
        return new ProvideOrderRepositoryFactory(module, modelProvider);
    }

    @Override
    public DeliveryContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return one model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
