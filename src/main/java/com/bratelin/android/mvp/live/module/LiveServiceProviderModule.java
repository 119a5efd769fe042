/*
 * Factory for CreateLiveContract.Model: each get() fetches a LiveCreatePresenter from the provider
 * and returns it through LiveServiceModule.asService, so the Model is the presenter itself.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.CreateLiveContract;
import com.bratelin.android.mvp.live.presenter.LiveCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveServiceProviderModule implements Factory<CreateLiveContract.Model> {
    private final LiveServiceModule module;
    private final Provider<LiveCreatePresenter> serviceProvider;

    /**
     * These null checks are assertions only; with assertions disabled a null module or provider
     * fails on the first get().
     */
    public LiveServiceProviderModule(LiveServiceModule module, Provider<LiveCreatePresenter> service) {
        assert module != null;
        this.module = module;
        assert service != null;
        this.serviceProvider = service;
    }

    public static Factory<CreateLiveContract.Model> create(LiveServiceModule module, Provider<LiveCreatePresenter> service) {
        return new LiveServiceProviderModule(module, service);
    }

    @Override
    public CreateLiveContract.Model get() {
        // A null from the provider passes through asService unchanged and is then rejected by
        // checkNotNull with NullPointerException.
        return Preconditions.checkNotNull(this.module.asService(this.serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
