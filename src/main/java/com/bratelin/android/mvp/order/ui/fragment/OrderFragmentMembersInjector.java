/*
 * Dagger members injector that gives a CommitDeliverySuccessFragment its ReceivePresenter
 * provider. The constructor or create stores the provider, and injectMembers later passes that
 * provider, together with the fragment, to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.ReceivePresenter;

public final class OrderFragmentMembersInjector implements dagger.MembersInjector<CommitDeliverySuccessFragment> {
    private final javax.inject.Provider<ReceivePresenter> orderPresenterProvider;

    public OrderFragmentMembersInjector(javax.inject.Provider<ReceivePresenter> orderPresenterProvider) {
        assert orderPresenterProvider != null;
        this.orderPresenterProvider = orderPresenterProvider;
    }

    public static dagger.MembersInjector<CommitDeliverySuccessFragment> create(javax.inject.Provider<ReceivePresenter> orderPresenterProvider) {
        return new OrderFragmentMembersInjector(orderPresenterProvider);
    }

    @Override
    public void injectMembers(CommitDeliverySuccessFragment instance) {
        // A null fragment fails here with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.f.a(instance, orderPresenterProvider);
    }
}
