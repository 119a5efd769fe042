/*
 * Declares the record screen's view and model pair: the model loads the joined group and a month's
 * totals, and the view receives each through its own callback.
 */
package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupScoreMonthEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * A group's record: the group the member joined, and its totals for a month.
 */
public interface GroupScoreContract {
    interface View2 extends IView {
        void showGroupInfo(GroupEntity group);

        void showMonthScore(GroupScoreMonthEntity monthScore);
    }

    interface Model extends IModel {
        /**
         * Uses the same REQ_GetGroupScore request type as the sales-record contract's three
         * queries.
         */
        Observable<BaseJson<GroupScoreMonthEntity>> getGroupScore(REQ_GetGroupScore request);

        Observable<BaseJson<GroupEntity>> getGroupList();
    }
}
