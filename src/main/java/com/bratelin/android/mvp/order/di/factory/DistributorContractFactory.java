package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.mvp.order.injection.DistributorDetailModel;

/**
 * Each call to b() asks modelProvider again. DistributorProvider only widens the
 * DistributorDetailModel it gets, so the contract handed out is that same model.
 */
public final class DistributorContractFactory implements dagger.internal.b {
    private final DistributorProvider provider;

    private final javax.a.a<DistributorDetailModel> modelProvider;

    public DistributorContractFactory(DistributorProvider provider,
                                      javax.a.a<DistributorDetailModel> modelProvider) {
        // Both asserts run only when assertions are enabled. A null otherwise fails on first use.
        assert provider != null;
        this.provider = provider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object b() {
        return provideDistributorContract();
    }

    public static dagger.internal.b<DistributorListContract.Model> create(DistributorProvider provider, javax.a.a<DistributorDetailModel> modelProvider) {
        return new DistributorContractFactory(provider, modelProvider);
    }

    public DistributorListContract.Model provideDistributorContract() {
        return dagger.internal.c.a(provider.toDistributorContract(modelProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
