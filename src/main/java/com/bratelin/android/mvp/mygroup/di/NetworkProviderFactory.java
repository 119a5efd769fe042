/*
 * Supplies GroupReviewContract.Model to Dagger. Each get asks the provider for a
 * GroupReviewPresenter and passes it through NetworkBindings.provideModel, which returns it
 * unchanged.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupReviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkBindings's model binding: the GroupReviewPresenter that the provider gives, as the contract's
 * model.
 */
public final class NetworkProviderFactory implements Factory<GroupReviewContract.Model> {
    private final NetworkBindings module;
    /**
     * Not cached here; whether get yields the same instance each time depends on the provider
     * passed in, for example a DoubleCheck wrapper.
     */
    private final Provider<GroupReviewPresenter> modelProvider;

    public NetworkProviderFactory(NetworkBindings module, Provider<GroupReviewPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupReviewContract.Model get() {
        // A null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply calls the constructor.
     */
    public static Factory<GroupReviewContract.Model> create(NetworkBindings module, Provider<GroupReviewPresenter> modelProvider) {
        return new NetworkProviderFactory(module, modelProvider);
    }
}
