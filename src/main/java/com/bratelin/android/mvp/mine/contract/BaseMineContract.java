/*
 * Empty model and view interfaces that add no methods to their parents.
 */
package com.bratelin.android.mvp.mine.contract;

public interface BaseMineContract {

    interface BaseMineModel extends com.jess.arms.c.c {

    }

    interface BaseMineView extends com.jess.arms.c.e {

    }
}
