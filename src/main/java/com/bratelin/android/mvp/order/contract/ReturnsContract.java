/*
 * View2 and Model here carry no methods of their own, only their base types.
 */
package com.bratelin.android.mvp.order.contract;

/**
 * 退货
 */

public interface ReturnsContract {
    interface View2 extends com.jess.arms.c.e {

    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

    }
}
