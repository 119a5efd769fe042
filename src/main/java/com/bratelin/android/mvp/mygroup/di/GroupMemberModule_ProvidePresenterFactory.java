/*
 * Supplies GroupScoreContract.Model values to Dagger. Each get call takes a
 * GroupScoreMonthPresenter from presenterProvider, passes it through the module's toPresenter, and
 * returns that non-null result. Whether instances are shared is decided by presenterProvider, not
 * here.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;
import com.bratelin.android.mvp.mygroup.presenter.GroupScoreMonthPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberModule_ProvidePresenterFactory implements Factory<GroupScoreContract.Model> {
    private final GroupMemberModule module;
    private final Provider<GroupScoreMonthPresenter> presenterProvider;
    public GroupMemberModule_ProvidePresenterFactory(GroupMemberModule module, Provider<GroupScoreMonthPresenter> presenterProvider) {
        // Asserts only fire with assertions enabled, so without them a null module or provider is
        // stored and fails when get is first called.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public GroupScoreContract.Model get() {
        return getPresenter();
    }

    public static Factory<GroupScoreContract.Model> create(GroupMemberModule module, Provider<GroupScoreMonthPresenter> presenterProvider) {
        return new GroupMemberModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public GroupScoreContract.Model getPresenter() {
        // A null from toPresenter makes checkNotNull throw a NullPointerException with this
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(module.toPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
