/*
 * Supplies GroupManageContract.Model values to Dagger. Each get call takes a ManagerGroupPresenter
 * from presenterProvider, runs it through the module's toPresenter, and returns the result, which
 * is checked to be non-null. Sharing or recreating the presenter is left to presenterProvider.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;
import com.bratelin.android.mvp.mygroup.presenter.ManagerGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerGroupModule_ProvidePresenterFactory implements Factory<GroupManageContract.Model> {
    private final ManagerGroupModule module;
    private final Provider<ManagerGroupPresenter> presenterProvider;
    public ManagerGroupModule_ProvidePresenterFactory(ManagerGroupModule module, Provider<ManagerGroupPresenter> presenterProvider) {
        // With assertions disabled these checks are skipped, so a null argument is stored and only
        // fails inside getPresenter.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GroupManageContract.Model get() {
        return getPresenter();
    }

    public static Factory<GroupManageContract.Model> create(ManagerGroupModule module, Provider<ManagerGroupPresenter> presenterProvider) {
        return new ManagerGroupModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public GroupManageContract.Model getPresenter() {
        // checkNotNull throws a NullPointerException with this message if toPresenter yields null.
        return Preconditions.checkNotNull(module.toPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
