/*
 * Turns an OrderLogPresenter provider into a ClaimContract.Model factory. Each get pulls one
 * object from modelProvider, passes it through WaitSellerDealModule.bindSource and rejects a null
 * result.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ClaimContract;
import com.bratelin.android.mvp.order.injection.OrderLogPresenter;

/**
 * Supplies the ClaimContract.Model that WaitSellerDealModule.bindSource makes of the model; nothing is cached here.
 */
public final class ProvideWaitSellerDealPresenterFactory implements dagger.internal.Factory<ClaimContract.Model> {
    private final WaitSellerDealModule module;
    private final javax.inject.Provider<OrderLogPresenter> modelProvider;

    public ProvideWaitSellerDealPresenterFactory(WaitSellerDealModule module, javax.inject.Provider<OrderLogPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<ClaimContract.Model> create(WaitSellerDealModule module, javax.inject.Provider<OrderLogPresenter> modelProvider) {
        return new ProvideWaitSellerDealPresenterFactory(module, modelProvider);
    }

    @Override
    public ClaimContract.Model get() {
        // In DaggerWaitSellerDealFragmentComponent this factory is wrapped in DoubleCheck, so this
        // runs once there. Because bindSource returns its argument unchanged, the model is the
        // cached OrderLogPresenter itself.
        return dagger.internal.Preconditions.checkNotNull(module.bindSource(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
