/*
 * Turns an OrderListPresenter provider into a ReturnsContract.Model factory. Each get pulls one
 * object from modelProvider, passes it through OrderDetailModule.bindSource and rejects a null
 * result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ReturnsContract;
import com.bratelin.android.mvp.order.injection.OrderListPresenter;

/**
 * Supplies the ReturnsContract.Model that OrderDetailModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideOrderDetailPresenterFactory implements dagger.internal.Factory<ReturnsContract.Model> {
    private final OrderDetailModule module;
    private final javax.inject.Provider<OrderListPresenter> modelProvider;

    public ProvideOrderDetailPresenterFactory(OrderDetailModule module, javax.inject.Provider<OrderListPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<ReturnsContract.Model> create(OrderDetailModule module, javax.inject.Provider<OrderListPresenter> modelProvider) {
        return new ProvideOrderDetailPresenterFactory(module, modelProvider);
    }

    @Override
    public ReturnsContract.Model get() {
        // bindSource returns its argument unchanged, so a null from modelProvider shows up here as
        // a NullPointerException. Whether repeated gets return one object depends on
        // modelProvider.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
