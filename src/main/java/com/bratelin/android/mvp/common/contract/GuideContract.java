/*
 * Declares empty View2 and Model interfaces that add nothing beyond what they extend.
 */
package com.bratelin.android.mvp.common.contract;

public interface GuideContract {
    interface View2 extends com.jess.arms.c.e {



    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {
    }
}
