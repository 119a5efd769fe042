/*
 * Declares empty View2 and Model contracts with no methods of their own.
 */
package com.bratelin.android.mvp.clound.contract;

public interface SpareContract {
    interface View2 extends com.jess.arms.c.e {

    }


    interface Model extends com.jess.arms.c.c {

    }
}
