/*
 * Provides one shared, stateless mapping that AddressPresenter.loadRegions applies to each item
 * RegionCache emits.
 */
package com.bratelin.android.mvp.mine.account;

import io.reactivex.functions.Function;

// Takes the data out of a cached reply.
final class CacheResultFunction implements Function {
    private static final CacheResultFunction INSTANCE = new CacheResultFunction();

    private CacheResultFunction() {}

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object) throws Exception {
        // Any item that is not an io.rx_cache2.n throws ClassCastException here.
        io.rx_cache2.n reply = (io.rx_cache2.n) object;
        return reply.a();
    }
}
