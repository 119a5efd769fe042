/*
 * Declares View2 and Model with no members beyond their inherited base interfaces.
 */
package com.bratelin.android.mvp.order.contract;

/**
 * 换货
 */

public interface ExchangeContract {
    interface View2 extends com.jess.arms.c.e {

    }

    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

    }
}
