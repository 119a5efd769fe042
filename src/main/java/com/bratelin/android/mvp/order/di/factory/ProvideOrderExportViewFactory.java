/*
 * Exposes OrderExportModule's view through a raw Factory. get delegates to provideOrderRepository,
 * while create hands the same object back typed as Factory<DistributorContract.View2>.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.DistributorContract;

/**
 * Passes on whatever OrderExportModule.getModule returns as the View2. Nothing is cached here.
 */
public final class ProvideOrderExportViewFactory implements dagger.internal.Factory {
    private final OrderExportModule module;

    public ProvideOrderExportViewFactory(OrderExportModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        // Returns Object because the raw Factory type erases the element type; callers holding the
        // typed factory from create still receive the module's view.
        return provideOrderRepository();
    }

    public static dagger.internal.Factory<DistributorContract.View2> create(OrderExportModule module) {
        return new ProvideOrderExportViewFactory(module);
    }

    public DistributorContract.View2 provideOrderRepository() {
        // A module built with a null view makes this throw a NullPointerException with the given
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
