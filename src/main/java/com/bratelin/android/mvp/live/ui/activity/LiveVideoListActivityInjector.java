package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.LiveListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link LiveVideoListActivity}.
 */
public final class LiveVideoListActivityInjector
        implements MembersInjector<LiveVideoListActivity> {

    /**
     * Supplies the presenter handed over at each injection.
     */
    private final Provider<LiveListPresenter> provider;

    public LiveVideoListActivityInjector(Provider<LiveListPresenter> provider) {
        // This only checks when assertions are enabled, which the Android runtime normally leaves
        // off.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LiveVideoListActivity> create(Provider<LiveListPresenter> provider) {
        return new LiveVideoListActivityInjector(provider);
    }

    /**
     * A null instance fails fast with NullPointerException. Otherwise the instance and provider go
     * to com.jess.arms.base.c.a.
     */
    @Override
    public void injectMembers(LiveVideoListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
