package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Renaming a group: the whole group is saved again with the new name.
 */
public interface GroupCreateReplyContract {
    interface View2 extends IView {
        /** The name was saved. */
        void showSubmitResult(String name);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> createGroup(REQ_CreateGroup request);
    }
}
