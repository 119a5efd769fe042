/*
 * Supplies a RefundContract.Model to the dependency graph. It takes a RefundPresenter from
 * modelProvider and passes it through DeliveryProvider.toDeliveryContract, which returns that same
 * object typed as the model interface. Each get() repeats the lookup and keeps nothing cached.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundContract;
import com.bratelin.android.mvp.order.injection.RefundPresenter;

public final class DeliveryContractFactory implements dagger.internal.Factory {
    private final DeliveryProvider provider;

    private final javax.inject.Provider<RefundPresenter> modelProvider;

    public DeliveryContractFactory(DeliveryProvider provider,
                                   javax.inject.Provider<RefundPresenter> modelProvider) {
        assert provider != null;
        this.provider = provider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideDeliveryContract();
    }

    public static dagger.internal.Factory<RefundContract.Model> create(DeliveryProvider provider, javax.inject.Provider<RefundPresenter> modelProvider) {
        return new DeliveryContractFactory(provider, modelProvider);
    }

    public RefundContract.Model provideDeliveryContract() {
        // checkNotNull throws a NullPointerException carrying this message if the conversion
        // yields null, so callers never receive a null model.
        return dagger.internal.Preconditions.checkNotNull(provider.toDeliveryContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
