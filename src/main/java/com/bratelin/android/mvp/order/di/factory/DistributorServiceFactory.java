/*
 * Exposes the DistributorListContract.View2 held by a DistributorProvider; each get() returns that
 * same stored reference.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorListContract;

public final class DistributorServiceFactory implements dagger.internal.Factory {
    private final DistributorProvider provider;

    public DistributorServiceFactory(DistributorProvider provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideDistributorService();
    }

    public static dagger.internal.Factory<DistributorListContract.View2> create(DistributorProvider provider) {
        return new DistributorServiceFactory(provider);
    }

    public DistributorListContract.View2 provideDistributorService() {
        // The null check runs on every call rather than once, so a provider built with a null view
        // fails only when this method runs.
        return dagger.internal.Preconditions.checkNotNull(provider.getDistributorService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
