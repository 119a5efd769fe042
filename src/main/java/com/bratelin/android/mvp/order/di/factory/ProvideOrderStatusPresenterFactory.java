/*
 * Turns a RefundDetailModel provider into a RefundDetailContract.Model factory. Each get pulls one
 * model from modelProvider, passes it through OrderStatusModule.bindSource and rejects a null
 * result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundDetailContract;
import com.bratelin.android.mvp.order.injection.RefundDetailModel;

/**
 * Supplies the RefundDetailContract.Model that OrderStatusModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderStatusPresenterFactory implements dagger.internal.Factory<RefundDetailContract.Model> {
    private final OrderStatusModule module;
    private final javax.inject.Provider<RefundDetailModel> modelProvider;

    public ProvideOrderStatusPresenterFactory(OrderStatusModule module, javax.inject.Provider<RefundDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<RefundDetailContract.Model> create(OrderStatusModule module, javax.inject.Provider<RefundDetailModel> modelProvider) {
        return new ProvideOrderStatusPresenterFactory(module, modelProvider);
    }

    @Override
    public RefundDetailContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return the same model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
