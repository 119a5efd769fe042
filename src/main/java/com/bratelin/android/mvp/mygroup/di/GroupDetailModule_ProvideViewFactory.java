/*
 * Supplies GroupInfoContract.View2 values to Dagger by returning the view held in the given
 * GroupDetailModule, so every get call returns the view stored when that module was built.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailModule_ProvideViewFactory implements Factory<GroupInfoContract.View2> {
    private final GroupDetailModule module;
    public GroupDetailModule_ProvideViewFactory(GroupDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GroupInfoContract.View2 get() {
        return getView();
    }

    public static Factory<GroupInfoContract.View2> create(GroupDetailModule module) {
        return new GroupDetailModule_ProvideViewFactory(module);
    }

    public GroupInfoContract.View2 getView() {
        // A module constructed with a null view makes this throw a NullPointerException on the
        // first get.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
