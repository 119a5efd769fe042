/*
 * Turns a RefundModel provider into a ShippingContract.Model factory. Each get pulls one model
 * from modelProvider, passes it through OrderCommentModule.bindSource and rejects a null result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ShippingContract;
import com.bratelin.android.mvp.order.injection.RefundModel;

/**
 * Supplies the ShippingContract.Model that OrderCommentModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderCommentPresenterFactory implements dagger.internal.Factory<ShippingContract.Model> {
    private final OrderCommentModule module;
    private final javax.inject.Provider<RefundModel> modelProvider;

    public ProvideOrderCommentPresenterFactory(OrderCommentModule module, javax.inject.Provider<RefundModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<ShippingContract.Model> create(OrderCommentModule module, javax.inject.Provider<RefundModel> modelProvider) {
        return new ProvideOrderCommentPresenterFactory(module, modelProvider);
    }

    @Override
    public ShippingContract.Model get() {
        // bindSource returns its argument unchanged, so a null model from modelProvider shows up
        // here as a NullPointerException. Whether repeated gets return one model depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
