/*
 * Singleton RxJava mapping function that casts each incoming item to io.rx_cache2.n and returns
 * what its a() yields, cast to List. An item of another type makes apply throw ClassCastException,
 * which ends the stream with an error.
 */
package com.bratelin.android.mvp.mine.account;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * 取出缓存结果中的数据
 */
final class ListUnwrapFunction implements Function {

    private static final ListUnwrapFunction INSTANCE = new ListUnwrapFunction();

    private ListUnwrapFunction() {
    }

    @SuppressWarnings("unchecked")
    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        io.rx_cache2.n originalBox = (io.rx_cache2.n) o;
        return (List) originalBox.a();
    }
}
