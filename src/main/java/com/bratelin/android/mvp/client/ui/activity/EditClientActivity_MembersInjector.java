/*
 * Supplies EditClientActivity with its SubmitPresenter. create wraps a presenter provider, and
 * injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field that
 * onViewClicked submits through.
 */
package com.bratelin.android.mvp.client.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bratelin.android.mvp.client.customer.SubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditClientActivity_MembersInjector implements MembersInjector<EditClientActivity> {
    private final Provider<SubmitPresenter> provider;

    public EditClientActivity_MembersInjector(Provider<SubmitPresenter> provider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<EditClientActivity> create(Provider<SubmitPresenter> provider) {
        return new EditClientActivity_MembersInjector(provider);
    }
    @Override
    public void injectMembers(EditClientActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.provider);
        }
    }
}
