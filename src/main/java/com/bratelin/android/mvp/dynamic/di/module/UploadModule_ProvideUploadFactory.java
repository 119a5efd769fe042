/*
 * Produces an UploadContract.Model on each get call by taking an UploadModel from the provider and
 * passing it through the module's provideUpload. The module and provider are set once at
 * construction, and create wraps the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.UploadContract;
import com.bratelin.android.mvp.dynamic.model.UploadModel;

public final class UploadModule_ProvideUploadFactory implements dagger.internal.Factory {
    private final UploadModule module;
    private final javax.inject.Provider<UploadModel> provider;

    public UploadModule_ProvideUploadFactory(UploadModule module, javax.inject.Provider<UploadModel> provider) {
        // These asserts work only with assertions enabled; otherwise a null argument shows up
        // later, in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public UploadContract.Model get() {
        // provideUpload returns its argument, so this check fails only when the provider yields
        // null, throwing NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideUpload(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UploadContract.Model> create(UploadModule module, javax.inject.Provider<UploadModel> provider) {
        return new UploadModule_ProvideUploadFactory(module, provider);
    }

    public Object b() {
        return this.get();
    }
}
