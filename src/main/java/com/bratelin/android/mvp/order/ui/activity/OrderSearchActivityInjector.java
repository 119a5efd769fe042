/*
 * Injects OrderSearchActivity, whose only dependency is an OrderListPresenter provider. The
 * provider is captured once, and each injectMembers call checks that the activity is non-null
 * before forwarding the activity and the provider to com.jess.arms.base.c.a.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.presentation.OrderListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderSearchActivityInjector implements MembersInjector<OrderSearchActivity> {

    private final Provider<OrderListPresenter> presenterProvider;

    public OrderSearchActivityInjector(Provider<OrderListPresenter> presenterProvider) {
        // This is checked only with assertions enabled; in other runs a null provider is accepted
        // here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderSearchActivity> create(Provider<OrderListPresenter> presenterProvider) {
        return new OrderSearchActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderSearchActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.c.a(instance, this.presenterProvider);
    }
}
