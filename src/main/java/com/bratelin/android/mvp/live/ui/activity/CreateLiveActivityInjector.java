/*
 * Dagger members injector for CreateLiveActivity, built from a CreateLivePresenter provider
 * through create or the constructor. injectMembers throws NullPointerException for a null
 * activity, and otherwise passes the activity and the unresolved provider to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.CreateLivePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link CreateLiveActivity}.
 */
public final class CreateLiveActivityInjector
        implements MembersInjector<CreateLiveActivity> {

    private final Provider<CreateLivePresenter> provider;

    public CreateLiveActivityInjector(Provider<CreateLivePresenter> provider) {
        // Only enforced when assertions are on; otherwise a null provider is accepted here.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<CreateLiveActivity> create(Provider<CreateLivePresenter> provider) {
        return new CreateLiveActivityInjector(provider);
    }

    @Override
    public void injectMembers(CreateLiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
