/*
 * Declares View2 callbacks for a message list and ads, and Model calls returning RxJava
 * Observables of BaseJson payloads.
 */
package com.bratelin.android.mvp.common.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ADEntity;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.MsgListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface GroupContract {
    interface View2 extends com.jess.arms.c.e {


        void showMsgList(MsgListEntity msgList);

        void showAds(List<ADEntity> val);
    }


    //Model层定义接口
    interface Model extends com.jess.arms.c.c {

        Observable<BaseJson<GroupEntity>> loadGroup(int userId);

        /**
         * Emits a list of the same ADEntity type that showAds accepts.
         */
        Observable<BaseJson<List<ADEntity>>> loadAds(String positionid);

        Observable<BaseJson<MsgListEntity>> loadMsgList();

        /**
         * Parameters go as string key-value pairs in a HashMap; neither this method nor loadGroup
         * has a View2 counterpart here.
         */
        Observable<BaseJson<GroupDetailEntity>> loadGroupDetail(HashMap<String, String> params);
    }
}
