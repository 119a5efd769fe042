/*
 * Loads, for one screen, a group's monthly scores and the group the current user has joined. Each
 * request calls mRootView.b() first and handles the reply in onNext or onError, and both of these
 * call hideLoading. Errors reach mErrorHandler through super.onError before the view reacts. A
 * joined-group reply that is not a success with data closes the screen, while a stream error
 * leaves it open. b() releases the held dependencies.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupScoreMonthEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupScoreContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for monthly group scores and the user's joined group. Requests run on Schedulers.io(),
 * and callbacks reach mRootView on the Android main thread.
 */
public class GroupRecordPresenter extends com.jess.arms.c.b<GroupScoreContract.Model, GroupScoreContract.View2> {

    /**
     * Given to each ErrorHandleSubscriber. It is null after b(), so later requests would pass
     * null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Set from the constructor's imageLoader argument and nulled by b(), like mCache and
     * mApplication.
     */
    private com.jess.arms.http.a.c mImageLoader;
    private com.jess.arms.b.c mCache;

    public GroupRecordPresenter(GroupScoreContract.Model model, GroupScoreContract.View2 rootView
            , RxErrorHandler handler, Application application,
                                com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c cache) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mCache = cache;
    }

    /**
     * groupId, month and year go into the nested condition bean, and page and pageSize go at the
     * top level of the request. All five are copied as given, with no range check.
     */
    public void requestGroupScore(int year,int month,String groupId, int page, int pageSize) {
        mRootView.b();
        REQ_GetGroupScore request = new REQ_GetGroupScore();
        REQ_GetGroupScore.ConditionBean conditionBean = new REQ_GetGroupScore.ConditionBean();
        conditionBean.setMemberGroupID(groupId);
        conditionBean.setMonth(month);
        conditionBean.setYear(year);
        request.setCondition(conditionBean);
        request.setPage(page);
        request.setPageSize(pageSize);
        mModel.getGroupScore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupScoreMonthEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupScoreMonthEntity> groupEntityBaseJson) {
                        // hideLoading runs before the success check, so it also runs for failed
                        // replies. Those replies are otherwise ignored.
                        mRootView.hideLoading();
                        if (groupEntityBaseJson.isSuccess()) {
                            GroupScoreMonthEntity entity = groupEntityBaseJson.getData();
                            // entity can be null and goes to the view unchecked.
                            mRootView.showMonthScore(entity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler sees the throwable before the view hides its loading
                        // state.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }


    @Override
    public void b() {
        super.b();
        this.mErrorHandler = null;
        this.mCache = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadJoinedGroup() {
        // Same pattern as requestGroupScore, but with no request parameters.
        mRootView.b();
        mModel.getGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupEntity> groupEntityBaseJson) {
                        mRootView.hideLoading();
                        // Any reply that is not a success, or that succeeds without data, takes
                        // the else branch, so a server-side failure is treated like not having
                        // joined a group.
                        if (groupEntityBaseJson.isSuccess() && groupEntityBaseJson.getData() != null) {
                            mRootView.showGroupInfo(groupEntityBaseJson.getData());
                        } else {
                            //没有加入团队显示空页面
                            mRootView.showMessage("您还没有加入团队");
                            // Closes the screen right after the message saying the user has not
                            // joined a team.
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // On a stream error the screen stays open. Only the error handler,
                        // hideLoading and a request-failed message run.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage("请求失败");
                    }
                });

    }
}
