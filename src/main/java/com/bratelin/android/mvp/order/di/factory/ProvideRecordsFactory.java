/*
 * Exposes whatever DeliveryProvider.getDeliveryService returns as a RefundContract.View2 factory,
 * asking the provider again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.RefundContract;

/**
 * Supplies the RefundContract.View2 held by DeliveryProvider.
 */
public final class ProvideRecordsFactory implements dagger.internal.Factory<RefundContract.View2> {
    private final DeliveryProvider provider;

    public ProvideRecordsFactory(DeliveryProvider provider) {
        this.provider = provider;
    }

    public static dagger.internal.Factory<RefundContract.View2> create(DeliveryProvider provider) {
        return new ProvideRecordsFactory(provider);
    }

    @Override
    public RefundContract.View2 get() {
        // A null from getDeliveryService becomes a NullPointerException with this message instead
        // of being returned.
        return dagger.internal.Preconditions.checkNotNull(provider.getDeliveryService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
