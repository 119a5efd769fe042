/*
 * Dagger members injector for LivePlayerActivity, fed by a LivePublisherPresenter provider through
 * create or the constructor. injectMembers throws NullPointerException when the activity is null,
 * and otherwise passes the activity and the provider, unresolved, to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.LivePublisherPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link LivePlayerActivity}.
 */
public final class LivePlayerInjector
        implements MembersInjector<LivePlayerActivity> {

    private final Provider<LivePublisherPresenter> provider;

    public LivePlayerInjector(Provider<LivePublisherPresenter> provider) {
        // Enforced only with assertions enabled; without them a null provider is kept.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LivePlayerActivity> create(Provider<LivePublisherPresenter> provider) {
        return new LivePlayerInjector(provider);
    }

    @Override
    public void injectMembers(LivePlayerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
