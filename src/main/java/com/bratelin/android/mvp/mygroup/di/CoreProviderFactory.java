/*
 * Supplies CreateGroupContract.Model to Dagger. Each get asks the provider for a
 * GroupCreatePresenter and passes it through CoreBindings.provideModel, which returns it
 * unchanged.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CoreBindings's model binding: the GroupCreatePresenter that the provider gives, as the contract's
 * model.
 */
public final class CoreProviderFactory implements Factory<CreateGroupContract.Model> {
    private final CoreBindings module;
    /**
     * Not cached here; whether get yields the same instance each time depends on the provider
     * passed in, for example a DoubleCheck wrapper.
     */
    private final Provider<GroupCreatePresenter> modelProvider;

    public CoreProviderFactory(CoreBindings module, Provider<GroupCreatePresenter> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CreateGroupContract.Model get() {
        // A null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply calls the constructor.
     */
    public static Factory<CreateGroupContract.Model> create(CoreBindings module, Provider<GroupCreatePresenter> modelProvider) {
        return new CoreProviderFactory(module, modelProvider);
    }
}
