/*
 * Declares the record page's view and model pair. The view receives three kinds of monthly data
 * plus a first-page loading state, and the model fetches each kind with its own call.
 */
package com.bratelin.android.mvp.mygroup.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * One month of a group's record, paged: by day, the members' sales ranking, the goods sold.
 */
public interface GroupSalesScoreContract {
    /**
     * Implemented by the screen that SettingsBindings is constructed with.
     */
    interface View2 extends IView {
        /** The first page is loading. */
        void showPageLoading();

        void hidePageLoading();

        void showScoreDays(GroupScoreDaysEntity scoreDays);

        void showSaleScore(GroupSaleScoreEntity saleScore);

        void showGoodsScore(GroupGoodsScoreEntity goodsScore);
    }

    /**
     * All three queries take the same REQ_GetGroupScore type, so one request object can drive
     * every query.
     */
    interface Model extends IModel {
        Observable<BaseJson<GroupScoreDaysEntity>> getScoreDays(REQ_GetGroupScore request);

        Observable<BaseJson<GroupSaleScoreEntity>> getSaleScore(REQ_GetGroupScore request);

        Observable<BaseJson<GroupGoodsScoreEntity>> getGoodsScore(REQ_GetGroupScore request);
    }
}
