/*
 * Each loader wraps year, month and the group id in a ConditionBean, sets page and pageSize on the
 * outer request, and sends it through mModel. The call runs on the io scheduler and the result is
 * delivered on the main thread, bound to the view's lifecycle. Only page 1 shows the full-page
 * loading view, but doFinally hides it for every page and every outcome. Errors are handed to
 * rxErrorHandler, and b() releases the injected references.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupSalesScoreContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the group review screens: the daily review list, sales totals and goods totals.
 * All three loaders send the same REQ_GetGroupScore shape. They differ only in the mModel call and
 * the mRootView method that receives the data.
 */
public class GroupScorePresenter extends com.jess.arms.c.b<GroupSalesScoreContract.Model, GroupSalesScoreContract.View2> {

    /**
     * Passed to each loader's ErrorHandleSubscriber; it is null after b().
     */
    private RxErrorHandler rxErrorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    public GroupScorePresenter(GroupSalesScoreContract.Model model, GroupSalesScoreContract.View2 rootView
            , RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.rxErrorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    /**
     * 获取组复盘列表数据
     *
     * @param year
     * @param month
     * @param page
     * @param pageSize
     */
    public void loadGroupScoreDays(String groupId, int year, int month, int page, int pageSize) {
        // Page 1 is a first or fresh load and shows the full-page loading view. For example, page
        // 2 while scrolling only appends, and the list stays visible.
        if (page == 1) {
            mRootView.showPageLoading();
        }
        REQ_GetGroupScore req_getGroupScore = new REQ_GetGroupScore();
        // The filters sit in the nested ConditionBean, while paging sits on the outer request.
        // year and month are passed unchecked.
        REQ_GetGroupScore.ConditionBean conditionBean = new REQ_GetGroupScore.ConditionBean();
        conditionBean.setYear(year);
        conditionBean.setMonth(month);
        conditionBean.setMemberGroupID(groupId);
        req_getGroupScore.setCondition(conditionBean);
        req_getGroupScore.setPage(page);
        req_getGroupScore.setPageSize(pageSize);
        // doFinally sits after the lifecycle binding, so the loading view is hidden whether the
        // stream completes, fails, or is disposed.
        mModel.getScoreDays(req_getGroupScore).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupScoreDaysEntity>>bindLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //加载完成时，隐藏进度条
                        mRootView.hidePageLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupScoreDaysEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupScoreDaysEntity> result) {
                        // A failed result passes nothing to mRootView; only the loading view is hidden.
                        if (result.isSuccess()) {
                            mRootView.showScoreDays(result.getData());
                        }
                    }
                });
    }


    @Override
    public void b() {
        // The parent's b() runs before this class's references are cleared.
        super.b();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 加载销售额统计
     *
     * @param year
     * @param month
     */
    public void loadGroupSaleScore(String groupId, int year, int month, int page, int pageSize) {
        // Same request shape and loading rules as loadGroupScoreDays. Only mModel.getSaleScore and
        // showSaleScore differ.
        if (page == 1) {
            mRootView.showPageLoading();
        }
        // The same request shape as in loadGroupScoreDays is built again from scratch, so changing
        // one loader's request means changing all three.
        REQ_GetGroupScore req_getGroupScore = new REQ_GetGroupScore();
        REQ_GetGroupScore.ConditionBean conditionBean = new REQ_GetGroupScore.ConditionBean();
        conditionBean.setYear(year);
        conditionBean.setMonth(month);
        conditionBean.setMemberGroupID(groupId);
        req_getGroupScore.setCondition(conditionBean);
        req_getGroupScore.setPage(page);
        req_getGroupScore.setPageSize(pageSize);
        // Only the model call and the result type differ from loadGroupScoreDays.
        mModel.getSaleScore(req_getGroupScore).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupSaleScoreEntity>>bindLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //加载完成时，隐藏进度条
                        mRootView.hidePageLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupSaleScoreEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupSaleScoreEntity> result) {
                        if (result.isSuccess()) {
                            // A result that is not successful shows nothing; doFinally still hides
                            // the loading view.
                            mRootView.showSaleScore(result.getData());
                        }
                    }
                });
    }


    /**
     * 加载商品统计
     *
     * @param year
     * @param month
     */
    public void loadGroupGoodsScore(String groupId, int year, int month, int page, int pageSize) {
        // Same request shape and loading rules as loadGroupScoreDays, using mModel.getGoodsScore and
        // showGoodsScore.
        if (page == 1) {
            mRootView.showPageLoading();
        }
        // The same condition and paging fields as the other two loaders, built anew for each call.
        REQ_GetGroupScore req_getGroupScore = new REQ_GetGroupScore();
        REQ_GetGroupScore.ConditionBean conditionBean = new REQ_GetGroupScore.ConditionBean();
        conditionBean.setYear(year);
        conditionBean.setMonth(month);
        conditionBean.setMemberGroupID(groupId);
        req_getGroupScore.setCondition(conditionBean);
        req_getGroupScore.setPage(page);
        req_getGroupScore.setPageSize(pageSize);
        // Sends the request through getGoodsScore. The result is typed as GroupGoodsScoreEntity
        // and then goes to showGoodsScore.
        mModel.getGoodsScore(req_getGroupScore).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<GroupGoodsScoreEntity>>bindLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //加载完成时，隐藏进度条
                        mRootView.hidePageLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupGoodsScoreEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupGoodsScoreEntity> result) {
                        if (result.isSuccess()) {
                            // Called only for a successful result, with whatever data the result
                            // holds.
                            mRootView.showGoodsScore(result.getData());
                        }
                    }
                });
    }
}
