/*
 * Factory for LiveVideoListContract.Model used by DaggerLiveVideoListComponent: get() pulls a
 * LiveListPresenter from the provider and returns it through asListModel, so the Model and the
 * presenter are one object.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveVideoListContract;
import com.bratelin.android.mvp.live.presenter.LiveListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoListProviderModule implements Factory<LiveVideoListContract.Model> {
    private final LiveVideoListModule module;
    private final Provider<LiveListPresenter> listModelProvider;

    /**
     * Assertion checks only; with assertions off, a null fails on the first get().
     */
    public LiveVideoListProviderModule(LiveVideoListModule module, Provider<LiveListPresenter> listModel) {
        assert module != null;
        this.module = module;
        assert listModel != null;
        this.listModelProvider = listModel;
    }

    public static Factory<LiveVideoListContract.Model> create(LiveVideoListModule module, Provider<LiveListPresenter> listModel) {
        return new LiveVideoListProviderModule(module, listModel);
    }

    @Override
    public LiveVideoListContract.Model get() {
        // Caches nothing itself. In the list component the provider passed in is
        // DoubleCheck-wrapped, so repeated calls there return the same presenter.
        return Preconditions.checkNotNull(this.module.asListModel(this.listModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
