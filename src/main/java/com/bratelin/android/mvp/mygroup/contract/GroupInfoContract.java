package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.GroupEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * My groups: the group joined (type 100) or applied to (type 0), and whether the member may create
 * one.
 */
public interface GroupInfoContract {
    interface View2 extends IView {
        void showGroupInfo(GroupEntity group);

        /** Whether the member may create a group. */
        void showRefreshState(boolean state);
    }

    interface Model extends IModel {
        Observable<BaseJson<GroupEntity>> getGroupInfo(int type);

        Observable<BaseJson<Integer>> getMemberCount();
    }
}
