/*
 * Pairs a view interface and a model interface for the dynamic list. The model returns RxJava
 * Observables of BaseJson replies: a page of InformationListEntity for a REQ_Information request,
 * or string replies for liking, unliking, following, unfollowing and joining by id. The view
 * receives the list, like and follow status codes, row removals, an empty state, and error codes
 * with messages.
 */
package com.bratelin.android.mvp.dynamic.contract;

import com.jess.arms.c.e;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Information;
import com.bratelin.android.entity.resp.InformationListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Contract接口类 是View 和 Model 以及 View 和 Presenter 的协议
 * ================================================
 */
public interface DynamicListContract {
    interface View2 extends e {

        void showDynamicList(List<InformationListEntity.DataBean> informationListEntityList);

        void showLikeStatus(int type);

        /**
         * Carries the dynamic id with the row's position, so the view can drop the matching row.
         */
        void removeItem(int position,String dynamicId);

        void showFollowStatus(int type);

        void showEmptyView();

        void showError(int code,String msg);

        /**
         * Forwards the message to the a(String) inherited from e.
         */
        default void showToast(String msg) { a(msg); }
    }

    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<InformationListEntity>> getDynamicList(REQ_Information reqInformation);
        Observable<BaseJson<String>> likeDynamic(String  dynamicId);
        Observable<BaseJson<String>> unlikeDynamic(String  dynamicId);
        Observable<BaseJson<String>> followUser(String  userId);
        Observable<BaseJson<String>> unfollowUser(String  dynamicId);
        Observable<BaseJson<String>> joinTeam(String  groupId);
    }
}
