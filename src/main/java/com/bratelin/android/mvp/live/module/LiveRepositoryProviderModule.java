/*
 * Factory for GoodsPageContract.Model: get() takes a MemberShopPresenter from the provider and
 * passes it through LiveRepositoryModule.asRepository, so the Model returned is that presenter
 * object.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.GoodsPageContract;
import com.bratelin.android.mvp.live.presenter.MemberShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRepositoryProviderModule implements Factory<GoodsPageContract.Model> {
    private final LiveRepositoryModule module;
    private final Provider<MemberShopPresenter> repositoryProvider;

    /**
     * These asserts run only with assertions enabled; otherwise a null argument fails on the first
     * get().
     */
    public LiveRepositoryProviderModule(LiveRepositoryModule module, Provider<MemberShopPresenter> repository) {
        assert module != null;
        this.module = module;
        assert repository != null;
        this.repositoryProvider = repository;
    }

    public static Factory<GoodsPageContract.Model> create(LiveRepositoryModule module, Provider<MemberShopPresenter> repository) {
        return new LiveRepositoryProviderModule(module, repository);
    }

    @Override
    public GoodsPageContract.Model get() {
        // The provider is consulted on every call, so whether callers see one instance or many
        // depends entirely on it; a null from it passes through asRepository and becomes
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.asRepository(this.repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
