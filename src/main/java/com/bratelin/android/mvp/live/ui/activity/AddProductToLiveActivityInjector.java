/*
 * Dagger members injector for AddProductToLiveActivity, built from a GoodsPagePresenter provider
 * through create or the constructor. injectMembers rejects a null activity with
 * NullPointerException, then hands the activity and the provider, without calling get on it, to
 * com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.live.ui.activity;

import com.bratelin.android.mvp.live.presenter2.GoodsPagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * A Dagger members injector for {@link AddProductToLiveActivity}.
 */
public final class AddProductToLiveActivityInjector
        implements MembersInjector<AddProductToLiveActivity> {

    private final Provider<GoodsPagePresenter> provider;

    public AddProductToLiveActivityInjector(Provider<GoodsPagePresenter> provider) {
        // Checked only when assertions are enabled; with them off, a null provider is stored as
        // is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AddProductToLiveActivity> create(Provider<GoodsPagePresenter> provider) {
        return new AddProductToLiveActivityInjector(provider);
    }

    @Override
    public void injectMembers(AddProductToLiveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, provider);
    }
}
