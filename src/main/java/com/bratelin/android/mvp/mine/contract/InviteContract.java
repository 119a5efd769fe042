/*
 * Two loads return BaseJson lists of MyInviteEntity, one for invited friends and one for invite
 * rewards, and a single view method shows either list.
 */
package com.bratelin.android.mvp.mine.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyInviteEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：邀请</p>
 */
public interface InviteContract {

    interface InviteModel extends com.jess.arms.c.c {
        Observable<BaseJson<List<MyInviteEntity>>> loadInvitedFriends();

        Observable<BaseJson<List<MyInviteEntity>>> loadInviteRewards();
    }

    interface InviteView extends com.jess.arms.c.e {

        /**
         * Both loads feed this one method, so the call itself does not tell the view which list it
         * received.
         */
        void showInvites(List<MyInviteEntity> data);
    }
}
