package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_ManagerGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Managing the members: naming or dismissing a manager, and removing a member.
 */
public interface GroupManageContract {
    interface View2 extends IView {
        /** The member at position has the manager flag status now. */
        void showStatusChange(int position, int status);

        /** The member at position was removed. */
        void showManageResult(int position);
    }

    interface Model extends IModel {
        Observable<BaseJson<String>> manageGroup(REQ_ManagerGroup request);

        /** params: "id", the member's memberGroupMemberID. */
        Observable<BaseJson<String>> updateGroupSettings(HashMap<String, String> params);
    }
}
