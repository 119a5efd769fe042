/*
 * Provides a DistributorListContract.Model by taking a DistributorDetailModel from modelProvider.
 * It passes that model through DistributorProvider.toDistributorContract, which returns the same
 * instance typed as the list contract's model. get() repeats the lookup each time, without
 * caching.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.mvp.order.injection.DistributorDetailModel;

public final class DistributorContractFactory implements dagger.internal.Factory {
    private final DistributorProvider provider;

    private final javax.inject.Provider<DistributorDetailModel> modelProvider;

    public DistributorContractFactory(DistributorProvider provider,
                                      javax.inject.Provider<DistributorDetailModel> modelProvider) {
        // These asserts run only with JVM assertions on; otherwise a null argument is kept and
        // fails later inside provideDistributorContract.
        assert provider != null;
        this.provider = provider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        return provideDistributorContract();
    }

    public static dagger.internal.Factory<DistributorListContract.Model> create(DistributorProvider provider, javax.inject.Provider<DistributorDetailModel> modelProvider) {
        return new DistributorContractFactory(provider, modelProvider);
    }

    public DistributorListContract.Model provideDistributorContract() {
        // modelProvider.get() runs first, then the conversion, then the null check; a null result
        // throws a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(provider.toDistributorContract(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
