/*
 * Members injector for WaitSellerDealFragment that carries a CancelPresenter provider from
 * construction to injectMembers, where fragment and provider go together to
 * com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.CancelPresenter;

public final class WaitSellerDealFragmentMembersInjector implements dagger.MembersInjector<WaitSellerDealFragment> {
    private final javax.inject.Provider<CancelPresenter> waitSellerDealPresenterProvider;

    public WaitSellerDealFragmentMembersInjector(javax.inject.Provider<CancelPresenter> waitSellerDealPresenterProvider) {
        assert waitSellerDealPresenterProvider != null;
        this.waitSellerDealPresenterProvider = waitSellerDealPresenterProvider;
    }

    /**
     * create adds no logic; each call builds a new injector around the given provider.
     */
    public static dagger.MembersInjector<WaitSellerDealFragment> create(javax.inject.Provider<CancelPresenter> waitSellerDealPresenterProvider) {
        return new WaitSellerDealFragmentMembersInjector(waitSellerDealPresenterProvider);
    }

    @Override
    public void injectMembers(WaitSellerDealFragment instance) {
        // Because of this check, f.a never receives a null fragment; a null one throws
        // NullPointerException with a fixed message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.f.a(instance, waitSellerDealPresenterProvider);
    }
}
