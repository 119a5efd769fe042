/*
 * Supplies GroupHomeContract.View2 to Dagger by asking AuthBindings.provideView on every get, so
 * it always yields the single view the module holds.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AuthBindings's view binding: always the view the module was built with.
 */
public final class AuthFactory implements Factory<GroupHomeContract.View2> {
    private final AuthBindings module;

    public AuthFactory(AuthBindings module) {
        this.module = module;
    }

    @Override
    public GroupHomeContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message, because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GroupHomeContract.View2> create(AuthBindings module) {
        return new AuthFactory(module);
    }
}
