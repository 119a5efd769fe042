/*
 * Wires an ExchangePresenter provider into SelectRefundsActivity through Dagger's MembersInjector.
 * Construction stores the provider, and injectMembers rejects a null activity before passing the
 * activity and the provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.ExchangePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectRefundsActivityInjector implements MembersInjector<SelectRefundsActivity> {

    private final Provider<ExchangePresenter> presenterProvider;

    public SelectRefundsActivityInjector(Provider<ExchangePresenter> presenterProvider) {
        // The assert is skipped unless assertions are enabled, so without them a null provider
        // passes through construction.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectRefundsActivity> create(Provider<ExchangePresenter> presenterProvider) {
        return new SelectRefundsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectRefundsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
}
