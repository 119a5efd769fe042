/*
 * Supplies GroupExitContract.Model to Dagger. Each get asks the provider for a
 * GroupDissolvePresenter and passes it through StorageBindings.provideModel, which returns it
 * unchanged.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupDissolvePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StorageBindings's model binding: the GroupDissolvePresenter that the provider gives, as the contract's
 * model.
 */
public final class StorageProviderFactory implements Factory<GroupExitContract.Model> {
    private final StorageBindings module;
    /**
     * Not cached here; whether get yields the same instance each time depends on the provider
     * passed in, for example a DoubleCheck wrapper.
     */
    private final Provider<GroupDissolvePresenter> modelProvider;

    public StorageProviderFactory(StorageBindings module, Provider<GroupDissolvePresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupExitContract.Model get() {
        // A null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply calls the constructor.
     */
    public static Factory<GroupExitContract.Model> create(StorageBindings module, Provider<GroupDissolvePresenter> modelProvider) {
        return new StorageProviderFactory(module, modelProvider);
    }
}
