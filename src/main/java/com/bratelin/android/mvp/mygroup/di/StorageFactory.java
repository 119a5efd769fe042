/*
 * Supplies GroupExitContract.View2 to Dagger by calling StorageBindings.provideView on every get,
 * so it always yields the one view the module holds.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StorageBindings's view binding: always the view the module was built with.
 */
public final class StorageFactory implements Factory<GroupExitContract.View2> {
    private final StorageBindings module;

    public StorageFactory(StorageBindings module) {
        this.module = module;
    }

    @Override
    public GroupExitContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message, because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupExitContract.View2> create(StorageBindings module) {
        return new StorageFactory(module);
    }
}
