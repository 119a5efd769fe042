/*
 * Hands out the DeliveryTrackContract.View2 stored in a DeliveryTrackProvider, so every get()
 * returns the object that provider was built with.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;

public final class DeliveryTrackServiceFactory implements dagger.internal.Factory {
    private final DeliveryTrackProvider provider;

    public DeliveryTrackServiceFactory(DeliveryTrackProvider provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideDeliveryTrackService();
    }

    public static dagger.internal.Factory<DeliveryTrackContract.View2> create(DeliveryTrackProvider provider) {
        return new DeliveryTrackServiceFactory(provider);
    }

    public DeliveryTrackContract.View2 provideDeliveryTrackService() {
        // A null view stored in the provider is caught here as a NullPointerException with this
        // message, not when the provider is constructed.
        return dagger.internal.Preconditions.checkNotNull(provider.getTrackService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
