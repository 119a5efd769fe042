/*
 * Singleton passed in GlobalConfig's builder chain; its a() calls a(true) on the RxCache internal
 * builder and changes nothing else.
 */
package com.bratelin.android.common;

import android.content.Context;

import io.rx_cache2.internal.k;

final class RxCacheConfigurator implements com.jess.arms.a.b.f.c {
    private static final RxCacheConfigurator INSTANCE = new RxCacheConfigurator();

    private RxCacheConfigurator() {
    }

    public static com.jess.arms.a.b.f.c getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, k.a builder) {
        //RxCache的特殊配置
        builder.a(true);
    }

}
