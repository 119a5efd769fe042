/*
 * Dagger members injector for LivePublisherActivity, fed by a LivePublisherPresenter provider
 * through create or the constructor. injectMembers throws NullPointerException for a null
 * activity, and otherwise hands the activity and the provider, with get not yet called, to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.LivePublisherPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link LivePublisherActivity}.
 */
public final class LivePublisherInjector
        implements MembersInjector<LivePublisherActivity> {

    private final Provider<LivePublisherPresenter> provider;

    public LivePublisherInjector(Provider<LivePublisherPresenter> provider) {
        // Evaluated only when assertions are on; otherwise a null provider is stored unchecked.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LivePublisherActivity> create(Provider<LivePublisherPresenter> provider) {
        return new LivePublisherInjector(provider);
    }

    @Override
    public void injectMembers(LivePublisherActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
