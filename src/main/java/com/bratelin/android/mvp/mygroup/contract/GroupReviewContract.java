package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AgreeGroup;
import com.bratelin.android.entity.req.REQ_GroupReviewList;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Join requests of one status (0 waiting, 97 refused, 95 left), and agreeing to or refusing one.
 */
public interface GroupReviewContract {
    interface View2 extends IView {
        void showGroupReviews(GroupReViewEntity reviews);

        /** The request at position was answered. */
        void showPosition(int position);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> agreeGroup(REQ_AgreeGroup request);

        Observable<BaseJson<GroupReViewEntity>> getGroupReviews(REQ_GroupReviewList request);
    }
}
