/*
 * Loads pages of distributors and sends the cancel and confirm requests for single list rows. Both
 * page loads build the same REQ_GetDistributorPageList and differ only in the model method they
 * call. The row actions send a map with one "id" entry and, on success, report the row position
 * and a number through showPageCount. Errors pass through RxErrorHandler and then mRootView.c().
 * Overriding b() drops the injected references, so every method here must be called before it.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.mvp.order.contract.DistributorListContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Drives the distributor list and the cancel and confirm actions on list rows. Every result is
 * delivered on the main thread and tied to mRootView through LifecycleUtils.bindLifecycle.
 */
public class OrderListPresenter extends com.jess.arms.c.b<DistributorListContract.Model, DistributorListContract.View2> {
    /**
     * Set once in the constructor and cleared in b(). Only errorHandler is read by the methods
     * shown.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public OrderListPresenter(DistributorListContract.Model model
            , DistributorListContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.a.c imageLoader
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    //加载经销商列表
    public void loadDistributorPage(int pageIndex, int pageSize, String searchKey) {
        // mRootView.b() runs only for the first page, while mRootView.c() runs after every page, so later
        // pages call c() without a matching b().
        if (pageIndex == 1) mRootView.b();
        // Each call builds a new request. Keywords come straight from searchKey, and AgentFlag and
        // Flag are both -1 on every call.
        REQ_GetDistributorPageList reqGetDistributorPageList = new REQ_GetDistributorPageList();
        REQ_GetDistributorPageList.ConditionBean conditionBean = new REQ_GetDistributorPageList.ConditionBean();
        conditionBean.setKeyWords(searchKey);
        conditionBean.setAgentFlag(-1);
        conditionBean.setFlag(-1);
        reqGetDistributorPageList.setCondition(conditionBean);
        // Page index and size pass through unchanged. For example, pageIndex 2 with pageSize 20
        // asks for page 2 of 20 entries and skips mRootView.b() above.
        reqGetDistributorPageList.setPage(pageIndex);
        reqGetDistributorPageList.setPageSize(pageSize);
        mModel.fetchDistributorPage(reqGetDistributorPageList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DistributorPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<DistributorPageListEntity> entity) {
                        // A response with isSuccess() false is dropped without any message, and
                        // mRootView.c() still runs.
                        if (entity.isSuccess()) {
                            mRootView.showDistributorPage(entity.getData());
                        }
                        mRootView.c();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to RxErrorHandler first. mRootView.c() is called
                        // only from onNext or onError, so a stream that is disposed by the
                        // lifecycle binding, or that ends empty, skips it.
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }

    //加载经销商列表
    public void loadDistributorOrderPage(int pageIndex, int pageSize, String searchKey) {
        // Same request and page-1 rule as loadDistributorPage, but it is sent through
        // fetchDistributorPageMore instead of fetchDistributorPage.
        if (pageIndex == 1) mRootView.b();
        REQ_GetDistributorPageList reqGetDistributorPageList = new REQ_GetDistributorPageList();
        REQ_GetDistributorPageList.ConditionBean conditionBean = new REQ_GetDistributorPageList.ConditionBean();
        conditionBean.setKeyWords(searchKey);
        conditionBean.setAgentFlag(-1);
        conditionBean.setFlag(-1);
        reqGetDistributorPageList.setCondition(conditionBean);
        reqGetDistributorPageList.setPage(pageIndex);
        reqGetDistributorPageList.setPageSize(pageSize);
        mModel.fetchDistributorPageMore(reqGetDistributorPageList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<DistributorPageListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<DistributorPageListEntity> entity) {
                        // The if has no braces, so only showDistributorPage depends on
                        // isSuccess(); mRootView.c() runs for every response.
                        if (entity.isSuccess())
                            mRootView.showDistributorPage(entity.getData());
                        mRootView.c();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }


    /**
     * super.b() runs first and the fields are cleared after it. A request started later would
     * build its ErrorHandleSubscriber with a null errorHandler.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 取消订单
     */
    public void cancelOrder(final int position, String businessId) {
        // Unlike the list loads, mRootView.b() runs on every call here.
        mRootView.b();
        // The row id goes under "id". position is not sent; it is kept only for the success
        // callback.
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", businessId);
        mModel.submitPayment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        // mRootView.c() runs before the success check, so it also runs for a non-success
                        // response. That case shows no message; only a thrown error shows the
                        // failure text.
                        mRootView.c();
                        if (baseJson.isSuccess()) {
                            // On success it passes the row position with 97. confirmReceipt makes
                            // the same call with 100.
                            mRootView.showPageCount(position, 97);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.c();
                        mRootView.a("取消订单失败");
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(final int position, String businessId) {
        // Same flow as cancelOrder: b() runs on every call and c() runs on any result or error. It
        // differs only in the model method, the value 100 on success and its failure text.
        mRootView.b();
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", businessId);
        mModel.fetchPayResult(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson baseJson) {
                        mRootView.c();
                        if (baseJson.isSuccess()) {
                            mRootView.showPageCount(position, 100);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.c();
                        mRootView.a("确认收货失败");
                    }
                });
    }
}
