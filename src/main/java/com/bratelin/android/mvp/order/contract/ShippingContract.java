/*
 * Provides empty View2 and Model interfaces over com.jess.arms.c.e and com.jess.arms.c.c.
 */
package com.bratelin.android.mvp.order.contract;

/**
 * 待发货
 */

public interface ShippingContract {
    interface View2 extends com.jess.arms.c.e {

    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

    }
}
