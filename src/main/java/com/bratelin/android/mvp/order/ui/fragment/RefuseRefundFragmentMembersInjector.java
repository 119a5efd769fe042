/*
 * Same injector pattern for RefuseRefundFragment. The constructor keeps the ReturnsPresenter
 * provider it receives, create is a static shortcut to that constructor, and injectMembers
 * forwards fragment and provider to com.jess.arms.base.f.a.
 */
package com.bratelin.android.mvp.order.ui.fragment;

import com.bratelin.android.mvp.order.presentation.ReturnsPresenter;

/**
 * Injects RefuseRefundFragment with an ReturnsPresenter provider. The provider itself is
 * passed along, not a presenter instance.
 */
public final class RefuseRefundFragmentMembersInjector implements dagger.MembersInjector<RefuseRefundFragment> {
    private final javax.inject.Provider<ReturnsPresenter> refuseRefundPresenterProvider;

    public RefuseRefundFragmentMembersInjector(javax.inject.Provider<ReturnsPresenter> refuseRefundPresenterProvider) {
        // The null check is an assert, so it runs only when assertions are enabled; otherwise a
        // null provider is stored as is.
        assert refuseRefundPresenterProvider != null;
        this.refuseRefundPresenterProvider = refuseRefundPresenterProvider;
    }

    public static dagger.MembersInjector<RefuseRefundFragment> create(javax.inject.Provider<ReturnsPresenter> refuseRefundPresenterProvider) {
        return new RefuseRefundFragmentMembersInjector(refuseRefundPresenterProvider);
    }

    @Override
    public void injectMembers(RefuseRefundFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.f.a(instance, refuseRefundPresenterProvider);
    }
}
