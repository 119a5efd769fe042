/*
 * Produces a DeliveryTrackContract.Model by pulling a DeliveryTrackModel from modelProvider and
 * routing it through DeliveryTrackProvider.toTrackContract, which returns the same instance under
 * the interface type. Nothing is cached here: each get() asks modelProvider again, so how often a
 * model is created depends on that provider.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;
import com.bratelin.android.mvp.order.injection.DeliveryTrackModel;

public final class DeliveryTrackContractFactory implements dagger.internal.Factory {
    private final DeliveryTrackProvider provider;

    private final javax.inject.Provider<DeliveryTrackModel> modelProvider;

    public DeliveryTrackContractFactory(DeliveryTrackProvider provider,
                                        javax.inject.Provider<DeliveryTrackModel> modelProvider) {
        // assert only checks when JVM assertions are enabled. Without them a null provider is
        // stored, and the first get() fails with a NullPointerException.
        assert provider != null;
        this.provider = provider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideDeliveryTrackContract();
    }

    public static dagger.internal.Factory<DeliveryTrackContract.Model> create(DeliveryTrackProvider provider, javax.inject.Provider<DeliveryTrackModel> modelProvider) {
        return new DeliveryTrackContractFactory(provider, modelProvider);
    }

    public DeliveryTrackContract.Model provideDeliveryTrackContract() {
        return dagger.internal.Preconditions.checkNotNull(provider.toTrackContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
