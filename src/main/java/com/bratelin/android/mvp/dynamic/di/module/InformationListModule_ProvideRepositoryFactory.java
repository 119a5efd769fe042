/*
 * Supplies the DynamicListContract.View2 held by an InformationListModule, reading it from the
 * module on each get call; create wraps the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;

public final class InformationListModule_ProvideRepositoryFactory implements dagger.internal.Factory {
    private final InformationListModule module;

    public InformationListModule_ProvideRepositoryFactory(InformationListModule module) {
        assert module != null;
        this.module = module;
    }

    public DynamicListContract.View2 get() {
        // A module built with a null View2 makes this throw NullPointerException with the message
        // shown, so null never reaches the caller.
        return dagger.internal.Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DynamicListContract.View2> create(InformationListModule module) {
        return new InformationListModule_ProvideRepositoryFactory(module);
    }

    public Object b() {
        return this.get();
    }
}
