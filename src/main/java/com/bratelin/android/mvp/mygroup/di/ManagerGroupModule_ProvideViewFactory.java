/*
 * Supplies GroupManageContract.View2 values to Dagger by returning the view stored in the given
 * ManagerGroupModule, so repeated get calls hand back that same stored view.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerGroupModule_ProvideViewFactory implements Factory<GroupManageContract.View2> {
    private final ManagerGroupModule module;
    public ManagerGroupModule_ProvideViewFactory(ManagerGroupModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GroupManageContract.View2 get() {
        return getView();
    }

    public static Factory<GroupManageContract.View2> create(ManagerGroupModule module) {
        return new ManagerGroupModule_ProvideViewFactory(module);
    }

    public GroupManageContract.View2 getView() {
        // If the module was constructed with a null view, this throws a NullPointerException on
        // the first get.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
