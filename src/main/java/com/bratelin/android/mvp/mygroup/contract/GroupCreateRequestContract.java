package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describing a group: the whole group is saved again with the new description.
 */
public interface GroupCreateRequestContract {
    interface View2 extends IView {
        /** The description was saved. */
        void showCreateResult(String description);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> createGroup(REQ_CreateGroup request);
    }
}
