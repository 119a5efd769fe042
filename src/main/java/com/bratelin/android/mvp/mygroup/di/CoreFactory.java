/*
 * Supplies CreateGroupContract.View2 to Dagger by calling CoreBindings.provideView on every get,
 * so it always yields the one view the module holds.
 */
package com.bratelin.android.mvp.mygroup.di;

import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CoreBindings's view binding: always the view the module was built with.
 */
public final class CoreFactory implements Factory<CreateGroupContract.View2> {
    private final CoreBindings module;

    public CoreFactory(CoreBindings module) {
        this.module = module;
    }

    @Override
    public CreateGroupContract.View2 get() {
        // If the module was built with a null view, this throws NullPointerException with the
        // message, because the binding is not nullable.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateGroupContract.View2> create(CoreBindings module) {
        return new CoreFactory(module);
    }
}
