/*
 * Supplies GroupReviewContract.View2 to Dagger by calling NetworkBindings.provideView on every
 * get, so it always yields the one view the module holds.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for NetworkBindings's view binding: always the view the module was built with.
 */
public final class NetworkFactory implements Factory<GroupReviewContract.View2> {
    private final NetworkBindings module;

    public NetworkFactory(NetworkBindings module) {
        this.module = module;
    }

    @Override
    public GroupReviewContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message, because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupReviewContract.View2> create(NetworkBindings module) {
        return new NetworkFactory(module);
    }
}
