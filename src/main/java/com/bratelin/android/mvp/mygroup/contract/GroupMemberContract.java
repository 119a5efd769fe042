package com.bratelin.android.mvp.mygroup.contract;

import android.content.Intent;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GroupMemberList;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The group's detail: its description, its members' avatars and count, and leaving it.
 */
public interface GroupMemberContract {
    interface View2 extends IView {
        void startIntent(Intent intent);

        void showGroupDetail(GroupDetailEntity groupDetail);

        /** The group's description. */
        void showError(String description);

        void showMembers(GroupMemberListEntity members);

        void clearMemberAvatars();

        void showMember(GroupMemberListEntity.DataBean member);

        /** The member left the group. */
        void closePage();

        void finishPage();
    }

    interface Model extends IModel {
        Observable<BaseJson<GroupMemberListEntity>> getGroupMembers(REQ_GroupMemberList request);

        /** params: "id", the group's memberGroupID. */
        Observable<BaseJson<GroupDetailEntity>> getGroupDetail(HashMap<String, String> params);

        /** Leaves the group; params: "id", the member's memberGroupMemberID. */
        Observable<BaseJson> updateMember(HashMap<String, String> params);
    }
}
