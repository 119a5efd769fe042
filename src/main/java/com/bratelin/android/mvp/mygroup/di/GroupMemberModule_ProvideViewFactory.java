/*
 * Supplies GroupScoreContract.View2 to Dagger by calling GroupMemberModule.getView on every get.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for GroupMemberModule's View2 binding; it always returns the view the module was
 * built with.
 */
public final class GroupMemberModule_ProvideViewFactory implements Factory<GroupScoreContract.View2> {
    private final GroupMemberModule module;

    public GroupMemberModule_ProvideViewFactory(GroupMemberModule module) {
        this.module = module;
    }

    @Override
    public GroupScoreContract.View2 get() {
        // A null from getView becomes a NullPointerException carrying this message instead of
        // reaching the injected class.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that simply calls the constructor, with no caching.
     */
    public static Factory<GroupScoreContract.View2> create(GroupMemberModule module) {
        return new GroupMemberModule_ProvideViewFactory(module);
    }
}
