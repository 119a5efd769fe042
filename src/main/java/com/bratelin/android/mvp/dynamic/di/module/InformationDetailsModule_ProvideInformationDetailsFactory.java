/*
 * Produces a DynamicDetailsContract.Model on each get call by taking an InformationDetailsModel
 * from the provider and passing it through the module's provideInformationDetails. The module and
 * provider are fixed at construction, and create is a static shortcut for the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;
import com.bratelin.android.mvp.dynamic.model.InformationDetailsModel;

public final class InformationDetailsModule_ProvideInformationDetailsFactory implements dagger.internal.Factory {
    private final InformationDetailsModule module;
    private final javax.inject.Provider<InformationDetailsModel> provider;

    public InformationDetailsModule_ProvideInformationDetailsFactory(InformationDetailsModule module, javax.inject.Provider<InformationDetailsModel> provider) {
        // These asserts run only when assertions are enabled; otherwise a null argument fails
        // later, inside get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public DynamicDetailsContract.Model get() {
        // The module returns its argument unchanged, so this check fails only if the provider
        // yields null, and then it throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideInformationDetails(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DynamicDetailsContract.Model> create(InformationDetailsModule module, javax.inject.Provider<InformationDetailsModel> provider) {
        return new InformationDetailsModule_ProvideInformationDetailsFactory(module, provider);
    }

    /**
     * Returns the same checked value as get, typed as Object.
     */
    public Object b() {
        return this.get();
    }
}
