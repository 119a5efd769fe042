/*
 * Dagger members injector for LiveOutActivityActivity, backed by a LiveSharePresenter provider
 * given to create or the constructor. injectMembers throws NullPointerException on a null
 * activity, and otherwise forwards the activity and the provider, not yet resolved, to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.LiveSharePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link LiveOutActivityActivity}.
 */
public final class LiveOutActivityInjector
        implements MembersInjector<LiveOutActivityActivity> {

    private final Provider<LiveSharePresenter> provider;

    public LiveOutActivityInjector(Provider<LiveSharePresenter> provider) {
        // Runs only with assertions enabled, so a null provider can still slip through.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LiveOutActivityActivity> create(Provider<LiveSharePresenter> provider) {
        return new LiveOutActivityInjector(provider);
    }

    @Override
    public void injectMembers(LiveOutActivityActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
