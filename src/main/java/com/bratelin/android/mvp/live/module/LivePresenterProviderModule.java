/*
 * Factory for LiveUrlContract.Model that draws a LivePlayPresenter from the given provider and
 * returns it through LivePresenterModule.asPresenter, so the Model is the presenter object itself.
 */
package com.bratelin.android.mvp.live.module;

import com.bratelin.android.mvp.live.contract.LiveUrlContract;
import com.bratelin.android.mvp.live.presenter.LivePlayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePresenterProviderModule implements Factory<LiveUrlContract.Model> {
    private final LivePresenterModule module;
    private final Provider<LivePlayPresenter> presenterProvider;

    /**
     * Assertions only; with them disabled a null module or provider surfaces as
     * NullPointerException on the first get().
     */
    public LivePresenterProviderModule(LivePresenterModule module, Provider<LivePlayPresenter> presenter) {
        assert module != null;
        this.module = module;
        assert presenter != null;
        this.presenterProvider = presenter;
    }

    public static Factory<LiveUrlContract.Model> create(LivePresenterModule module, Provider<LivePlayPresenter> presenter) {
        return new LivePresenterProviderModule(module, presenter);
    }

    @Override
    public LiveUrlContract.Model get() {
        // No caching here: each call asks presenterProvider again, so callers share one instance
        // only when that provider is itself memoized.
        return Preconditions.checkNotNull(this.module.asPresenter(this.presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
