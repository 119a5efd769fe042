/*
 * Both nested interfaces only extend their base types and declare nothing further.
 */
package com.bratelin.android.mvp.order.contract;

/**
 * 待收货
 */

public interface ReceiptContract {
    interface View2 extends com.jess.arms.c.e {

    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

    }
}
