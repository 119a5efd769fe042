/*
 * Presenter over the GroupReviewContract model and View2 that loads pages of a group's review list
 * and submits a status for a single entry. Each request is built from plain arguments, run on the
 * IO scheduler, observed on the Android main thread, bound through LifecycleUtils.bindLifecycle
 * and consumed by an ErrorHandleSubscriber using errorHandler. Both methods pair a view call
 * before the request with a closing view call on the response and on the error path, so the
 * closing call is made either way.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AgreeGroup;
import com.bratelin.android.entity.req.REQ_GroupReviewList;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupReviewContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupReviewPresenter extends BasePresenter<GroupReviewContract.Model, GroupReviewContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupReviewPresenter(GroupReviewContract.Model model, GroupReviewContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * showLoading runs only for page 1, but hideLoading runs after every response or error; a
     * request for page 2 gets hideLoading with no earlier showLoading. page and pagSize go into
     * the request unchecked.
     */
    public void loadReviewList(int page, int pagSize, String id, int status) {
        if (page == 1) {
            mRootView.showLoading();
        }
        // The request nests a ConditionBean carrying the group id and status beside the paging
        // fields.
        REQ_GroupReviewList reqGroupReviewList = new REQ_GroupReviewList();
        REQ_GroupReviewList.ConditionBean bean = new REQ_GroupReviewList.ConditionBean();
        bean.setMemberGroupID(id);
        bean.setStatus(status);
        reqGroupReviewList.setCondition(bean);
        reqGroupReviewList.setPage(page);
        reqGroupReviewList.setPageSize(pagSize);
        mModel.getGroupReviews(reqGroupReviewList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupReViewEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupReViewEntity> baseJson) {
                        // Reviews reach the view only on success; hideLoading runs either way, so
                        // an unsuccessful page does not leave loading shown.
                        if (baseJson.isSuccess()) {
                            mRootView.showGroupReviews(baseJson.getData());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the error to the error handler before loading is
                        // hidden.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void agreeGroup(String id, int status, final int position) {
        // b() runs before the request and c() after it ends, in onNext and in onError alike.
        mRootView.b();
        REQ_AgreeGroup agreeGroup = new REQ_AgreeGroup();
        agreeGroup.setId(id);
        agreeGroup.setStatus(status);
        mModel.agreeGroup(agreeGroup).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        // position is passed back unchanged to showPosition, and only when the
                        // response reports success; c() still runs on failure.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showPosition(position);
                        }
                        mRootView.c();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error goes to the base handler first, then c() closes the call
                        // started by b().
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the four extra references after the base cleanup has run.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
