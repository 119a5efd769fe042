/*
 * Supplies GroupHomeContract.Model to Dagger. Each get asks the provider for a GroupInfoPresenter
 * and passes it through AuthBindings.provideModel, which returns it unchanged.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthBindings's model binding: the GroupInfoPresenter that the provider gives, as the contract's
 * model.
 */
public final class AuthProviderFactory implements Factory<GroupHomeContract.Model> {
    private final AuthBindings module;
    /**
     * Not cached here; whether get yields the same instance each time depends on the provider
     * passed in, for example a DoubleCheck wrapper.
     */
    private final Provider<GroupInfoPresenter> modelProvider;

    public AuthProviderFactory(AuthBindings module, Provider<GroupInfoPresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupHomeContract.Model get() {
        // A null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply calls the constructor.
     */
    public static Factory<GroupHomeContract.Model> create(AuthBindings module, Provider<GroupInfoPresenter> modelProvider) {
        return new AuthProviderFactory(module, modelProvider);
    }
}
