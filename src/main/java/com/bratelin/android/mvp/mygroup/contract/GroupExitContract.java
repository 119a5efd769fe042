package com.bratelin.android.mvp.mygroup.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The join-review screen: it only holds the review tabs, each of which loads its own list.
 */
public interface GroupExitContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
