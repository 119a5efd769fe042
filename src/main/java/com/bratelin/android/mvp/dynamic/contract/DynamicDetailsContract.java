package com.bratelin.android.mvp.dynamic.contract;

import com.jess.arms.c.e;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.InformationDetailsEntity;

import io.reactivex.Observable;

/**
 * ================================================
 * Contract接口类 是View 和 Model 以及 View 和 Presenter 的协议
 * ================================================
 */
public interface DynamicDetailsContract {
    /**
     * View side of the details screen. The presenter pushes the loaded entity, a comment liked or
     * unliked, and message text here.
     */
    interface View2 extends e {

        void showDetails(InformationDetailsEntity informationDetailsEntity);

        void showCommentLiked(int position);

        void showCommentUnliked(int position);

        void showMessage(String msg);

        void showLoading();

        default void showToast(String msg) { a(msg); }
    }

    /**
     * Each call wraps the server reply in BaseJson. Like, unlike, delete and comment replies carry
     * only a String payload.
     */
    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<InformationDetailsEntity>> getDynamicDetails(String informationId);

        Observable<BaseJson<String>> likeDynamic(String dynamicId);

        Observable<BaseJson<String>> unlikeDynamic(String dynamicId);

        Observable<BaseJson<String>> deleteComment(String commentId);

        Observable<BaseJson<String>> addComment(String dynamicId, String comment);
    }
}
