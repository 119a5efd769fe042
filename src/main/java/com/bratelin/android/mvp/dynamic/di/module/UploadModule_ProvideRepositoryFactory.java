/*
 * Supplies the UploadContract.View2 held by an UploadModule, reading it from the module on each
 * get call; create wraps the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.UploadContract;

public final class UploadModule_ProvideRepositoryFactory implements dagger.internal.Factory {
    private final UploadModule module;

    public UploadModule_ProvideRepositoryFactory(UploadModule module) {
        assert module != null;
        this.module = module;
    }

    public UploadContract.View2 get() {
        // Throws NullPointerException with this message if the module was constructed with a null
        // View2.
        return dagger.internal.Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UploadContract.View2> create(UploadModule module) {
        return new UploadModule_ProvideRepositoryFactory(module);
    }

    public Object b() {
        return this.get();
    }
}
