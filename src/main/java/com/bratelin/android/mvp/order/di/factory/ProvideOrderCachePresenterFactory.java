/*
 * Turns a DeliveryDetailModel provider into a ReceiptContract.Model factory. Each get pulls one
 * model from modelProvider, passes it through OrderCacheModule.bindSource and rejects a null
 * result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReceiptContract;
import com.bratelin.android.mvp.order.injection.DeliveryDetailModel;

/**
 * Supplies the ReceiptContract.Model that OrderCacheModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderCachePresenterFactory implements dagger.internal.Factory<ReceiptContract.Model> {
    private final OrderCacheModule module;
    private final javax.inject.Provider<DeliveryDetailModel> modelProvider;

    public ProvideOrderCachePresenterFactory(OrderCacheModule module, javax.inject.Provider<DeliveryDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<ReceiptContract.Model> create(OrderCacheModule module, javax.inject.Provider<DeliveryDetailModel> modelProvider) {
        return new ProvideOrderCachePresenterFactory(module, modelProvider);
    }

    @Override
    public ReceiptContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return the same model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
