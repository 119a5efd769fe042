/*
 * Supplies ClientDetailsActivity with its CustomerPresenter. create wraps a presenter provider,
 * and injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field that onRefresh
 * and onResume call through.
 */
package com.bratelin.android.mvp.client.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bratelin.android.mvp.client.customer.CustomerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientDetailsActivity_MembersInjector implements MembersInjector<ClientDetailsActivity> {
    private final Provider<CustomerPresenter> provider;

    public ClientDetailsActivity_MembersInjector(Provider<CustomerPresenter> provider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ClientDetailsActivity> create(Provider<CustomerPresenter> provider) {
        return new ClientDetailsActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ClientDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.provider);
        }
    }
}
