package com.bratelin.android.mvp.dynamic.di.module;

import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.model.InformationListModel;

public final class InformationListModule_ProvideInformationListFactory implements dagger.internal.b {
    private final InformationListModule module;
    private final javax.a.a<InformationListModel> provider;

    /**
     * assert only runs with assertions enabled; otherwise a null module or provider is stored and
     * fails only at the first get().
     */
    public InformationListModule_ProvideInformationListFactory(InformationListModule module, javax.a.a<InformationListModel> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public DynamicListContract.Model get() {
        // Nothing is cached here: every call asks the provider again and passes the result through
        // the module.
        return dagger.internal.c.a(module.provideInformationList(this.provider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.b<DynamicListContract.Model> create(InformationListModule module, javax.a.a<InformationListModel> provider) {
        return new InformationListModule_ProvideInformationListFactory(module, provider);
    }

    @Override
    public Object b() {
        return this.get();
    }
}
