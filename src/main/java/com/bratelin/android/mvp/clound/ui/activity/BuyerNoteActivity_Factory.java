/*
 * Injects the presenter into a BuyerNoteActivity: the factory keeps a presenter provider, and
 * injectMembers passes the activity and that provider to a helper that does the assignment.
 */
package com.bratelin.android.mvp.clound.ui.activity;

import com.bratelin.android.mvp.clound.presenter.CloudPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BuyerNoteActivity_Factory implements MembersInjector<BuyerNoteActivity> {
    private final Provider<CloudPresenter> presenterProvider;

    public BuyerNoteActivity_Factory(Provider<CloudPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled, so with them off a null provider is
        // stored unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BuyerNoteActivity> create(Provider<CloudPresenter> presenterProvider) {
        return new BuyerNoteActivity_Factory(presenterProvider);
    }

    @Override
    public void injectMembers(BuyerNoteActivity instance) {
        // A null activity fails fast with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.c.a(instance, presenterProvider);
        }
    }
}
