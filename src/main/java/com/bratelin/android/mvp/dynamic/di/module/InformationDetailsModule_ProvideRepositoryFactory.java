/*
 * Supplies the DynamicDetailsContract.View2 stored in an InformationDetailsModule, reading it from
 * the module on every get call; create simply wraps the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;

public final class InformationDetailsModule_ProvideRepositoryFactory implements dagger.internal.Factory {
    private final InformationDetailsModule module;

    public InformationDetailsModule_ProvideRepositoryFactory(InformationDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    public DynamicDetailsContract.View2 get() {
        // If the module was built with a null View2, this throws NullPointerException with the
        // message shown instead of returning null.
        return dagger.internal.Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DynamicDetailsContract.View2> create(InformationDetailsModule module) {
        return new InformationDetailsModule_ProvideRepositoryFactory(module);
    }

    public Object b() {
        return this.get();
    }
}
