/*
 * Builds a TextEntryContract.Model on each get call. It takes a ShareModel from its provider and
 * passes it through AppModule.bindMineModel, and it asks both the provider and the module again
 * every time.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.TextEntryContract;
import com.bratelin.android.mvp.common.model.ShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareContractFactory implements Factory<TextEntryContract.Model> {
    private final AppModule module;
    /**
     * Read on each provideShareContract call, not at construction, so the provider's own scope
     * decides whether the same ShareModel instance comes back.
     */
    private final Provider<ShareModel> shareModelProvider;

    public ShareContractFactory(AppModule module, Provider<ShareModel> shareModelProvider) {
        assert module != null;
        this.module = module;
        assert shareModelProvider != null;
        this.shareModelProvider = shareModelProvider;
    }

    public static Factory<TextEntryContract.Model> create(
            AppModule module, Provider<ShareModel> shareModelProvider) {
        return new ShareContractFactory(module, shareModelProvider);
    }

    public TextEntryContract.Model provideShareContract() {
        // A null result from the module raises a NullPointerException with the message below
        // instead of being returned.
        return Preconditions.checkNotNull(module.bindMineModel(shareModelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextEntryContract.Model get() {
        return provideShareContract();
    }

}
