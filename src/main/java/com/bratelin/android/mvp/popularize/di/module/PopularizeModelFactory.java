/*
 * Dagger factory for the popularize model. On each get it pulls a remote model from its provider,
 * passes it to the module's providePopularizeModel and rejects a null result.
 */
package com.bratelin.android.mvp.popularize.di.module;

import com.bratelin.android.mvp.popularize.contract.PopularizeContract;
import com.bratelin.android.mvp.popularize.model.PopularizeRemoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularizeModelFactory implements Factory<PopularizeContract.PopularizeModel> {
    private final PopularizeModule module;
    private final javax.inject.Provider<PopularizeRemoteModel> remoteModelProvider;

    public PopularizeModelFactory(PopularizeModule module, javax.inject.Provider<PopularizeRemoteModel> remoteModelProvider) {
        assert module != null;
        this.module = module;
        assert remoteModelProvider != null;
        this.remoteModelProvider = remoteModelProvider;
    }

    @Override
    public PopularizeContract.PopularizeModel get() {
        // There is no caching here. In DaggerPopularizeComponent this factory is wrapped in
        // DoubleCheck, and because the module returns its argument, the result is the provider's
        // own remote model.
        return Preconditions.checkNotNull(module.providePopularizeModel(remoteModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PopularizeContract.PopularizeModel> create(PopularizeModule module, javax.inject.Provider<PopularizeRemoteModel> remoteModelProvider) {
        return new PopularizeModelFactory(module, remoteModelProvider);
    }
}
