/*
 * Exposes the view held by OrderCommentModule as a ShippingContract.View2 factory, asking the
 * module again on each get.
 */
package com.bratelin.android.mvp.order.di.factory;

import com.bratelin.android.mvp.order.contract.ShippingContract;

/**
 * Supplies the ShippingContract.View2 held by OrderCommentModule.
 */
public final class ProvideOrderCommentDataFactory implements dagger.internal.Factory<ShippingContract.View2> {
    private final OrderCommentModule module;

    public ProvideOrderCommentDataFactory(OrderCommentModule module) {
        this.module = module;
    }

    public static dagger.internal.Factory<ShippingContract.View2> create(OrderCommentModule module) {
        return new ProvideOrderCommentDataFactory(module);
    }

    @Override
    public ShippingContract.View2 get() {
        // A module built with a null view makes every get throw a NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
