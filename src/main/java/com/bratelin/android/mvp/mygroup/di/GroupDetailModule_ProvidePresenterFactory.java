/*
 * Supplies GroupInfoContract.Model values to Dagger. Each get call asks presenterProvider for a
 * GroupDetailPresenter, passes it through the module's toPresenter, and returns the result. That
 * result must not be null. Whether a new presenter is made on each call depends on
 * presenterProvider, not on this class.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupDetailModule_ProvidePresenterFactory implements Factory<GroupInfoContract.Model> {
    private final GroupDetailModule module;
    private final Provider<GroupDetailPresenter> presenterProvider;
    public GroupDetailModule_ProvidePresenterFactory(GroupDetailModule module, Provider<GroupDetailPresenter> presenterProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
        // stored and fails later, on the first get.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GroupInfoContract.Model get() {
        return getPresenter();
    }

    public static Factory<GroupInfoContract.Model> create(GroupDetailModule module, Provider<GroupDetailPresenter> presenterProvider) {
        return new GroupDetailModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public GroupInfoContract.Model getPresenter() {
        // checkNotNull throws a NullPointerException carrying this message if toPresenter returns
        // null.
        return Preconditions.checkNotNull(module.toPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
