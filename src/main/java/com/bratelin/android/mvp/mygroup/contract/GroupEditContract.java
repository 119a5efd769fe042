package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.UploadEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The group's settings: its detail, its three switches and its logo. A group is saved through the
 * same request that creates one, carrying its memberGroupID.
 */
public interface GroupEditContract {
    interface View2 extends IView {
        void showGroupDetail(GroupDetailEntity groupDetail);

        /** The saved switches: no talk, join review, open performance. */
        void showSelectedDate(int noTalk, int enterReview, int openPerformance);

        void showUploadResult(UploadEntity result, String path);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> createGroup(REQ_CreateGroup request);

        Observable<BaseJson<UploadEntity>> uploadImage(String path);

        /** params: "id", the group's memberGroupID. */
        Observable<BaseJson<GroupDetailEntity>> getGroupDetail(HashMap<String, String> params);
    }
}
