/*
 * Factory for LiveRoomContract.Model used by DaggerLivePublisherPlayerComponent: get() obtains a
 * LiveDetailPresenter from the provider and returns it via LiveVideoModule.asModel, so the Model
 * is that presenter.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveRoomContract;
import com.bratelin.android.mvp.live.presenter.LiveDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoProviderModule implements Factory<LiveRoomContract.Model> {
    private final LiveVideoModule module;
    private final Provider<LiveDetailPresenter> modelProvider;

    /**
     * Assertions only; with them disabled, a null argument fails on the first get().
     */
    public LiveVideoProviderModule(LiveVideoModule module, Provider<LiveDetailPresenter> model) {
        assert module != null;
        this.module = module;
        assert model != null;
        this.modelProvider = model;
    }

    public static Factory<LiveRoomContract.Model> create(LiveVideoModule module, Provider<LiveDetailPresenter> model) {
        return new LiveVideoProviderModule(module, model);
    }

    @Override
    public LiveRoomContract.Model get() {
        // Each call consults modelProvider again; in the publisher/player component that provider
        // is DoubleCheck-wrapped, so every call there yields the one LiveDetailPresenter.
        return Preconditions.checkNotNull(this.module.asModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
