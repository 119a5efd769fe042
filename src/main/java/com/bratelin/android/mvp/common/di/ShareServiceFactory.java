/*
 * Supplies a TextEntryContract.View2 by calling AppModule.getMineView on every get call; nothing
 * is cached, so each call sees what the module returns then.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.TextEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareServiceFactory implements Factory<TextEntryContract.View2> {
    private final AppModule module;

    public ShareServiceFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<TextEntryContract.View2> create(AppModule module) {
        return new ShareServiceFactory(module);
    }

    public TextEntryContract.View2 provideShareService() {
        // A null from the module raises a NullPointerException carrying this message rather than
        // reaching the caller.
        return Preconditions.checkNotNull(module.getMineView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TextEntryContract.View2 get() {
        return provideShareService();
    }

}
