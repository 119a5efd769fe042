/*
 * Produces a DynamicListContract.Model on each get call by taking an InformationListModel from the
 * provider and routing it through the module's provideInformationList. Both collaborators are
 * fixed at construction, and create wraps the constructor.
 */
package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.model.InformationListModel;

public final class InformationListModule_ProvideInformationListFactory implements dagger.internal.Factory {
    private final InformationListModule module;
    private final javax.inject.Provider<InformationListModel> provider;

    public InformationListModule_ProvideInformationListFactory(InformationListModule module, javax.inject.Provider<InformationListModel> provider) {
        // These asserts take effect only when assertions are enabled, so a null argument otherwise
        // surfaces later, in get.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public DynamicListContract.Model get() {
        // The module passes the model straight through, so this check fails only if the provider
        // yields null; in that case it throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideInformationList(this.provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DynamicListContract.Model> create(InformationListModule module, javax.inject.Provider<InformationListModel> provider) {
        return new InformationListModule_ProvideInformationListFactory(module, provider);
    }

    public Object b() {
        return this.get();
    }
}
