/*
 * Loads a paged goods list, the goods categories and a count from the CloudShopContract model, and
 * passes them to the View2. Each request method subscribes to a model call on an IO thread and
 * observes it on the main thread. Each response goes to a private handle method, which forwards
 * the data only when isSuccess() is true. The list and category requests show an indicator before
 * the call and hide it both in the handler and in onError, so it clears whether the call succeeds,
 * reports failure or throws.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetCloundGoodsList;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;
import com.bratelin.android.mvp.common.contract.CloudShopContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GoodsPresenter extends com.jess.arms.c.b<CloudShopContract.Model, CloudShopContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber below, so stream errors are routed to this handler;
     * b() sets it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GoodsPresenter(CloudShopContract.Model model, CloudShopContract.View2 view, RxErrorHandler handler,
                          Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Only the first page shows the progress indicator: pageIndex 1 calls showProgress and
     * pageIndex 3 skips it, yet handleGoodsList and onError call dismissProgress for every page.
     */
    public void requestGoodsList(int pageIndex, int pageSize, String bussinessID, String categoryId, int sortByCol, boolean isDesc) {
        if (pageIndex == 1) {
            mRootView.showProgress();
        }
        REQ_GetCloundGoodsList req_getCloundGoodsList = new REQ_GetCloundGoodsList(pageIndex, pageSize, bussinessID, categoryId, sortByCol, isDesc);
        mModel.loadGoodsList(req_getCloundGoodsList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CloundShopGoodsListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<CloundShopGoodsListEntity> baseJson) {
                        handleGoodsList(baseJson);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // super.onError hands the throwable to the RxErrorHandler before the
                        // progress indicator is dismissed.
                        super.onError(throwable);
                        mRootView.dismissProgress();
                    }
                });
    }

    /**
     * Uses the showLoading/hideLoading pair rather than the progress pair used by the goods list,
     * so each show must stay matched with its own hide.
     */
    public void requestClassifyList() {
        mRootView.showLoading();
        mModel.loadCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<GoodsClassfyListEntity>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<List<GoodsClassfyListEntity>> result) {
                        handleClassifyList(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Shows no indicator; a failed call reaches only the error handler, and showCartCount is not
     * called.
     */
    public void requestGoodsCount() {
        mModel.loadGoodsCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Integer> result) {
                        handleGoodsCount(result);
                    }
                });
    }

    /**
     * A response whose isSuccess() is false is dropped without any message.
     */
    private void handleGoodsCount(BaseJson<Integer> result) {
        if (result.isSuccess()) {
            mRootView.showCartCount(result.getData());
        }
    }

    private void handleClassifyList(BaseJson<List<GoodsClassfyListEntity>> result) {
        if (result.isSuccess()) {
            mRootView.showCategories(result.getData());
        }
        // Runs outside the success check, so the loading indicator is hidden even when the
        // response reports failure.
        mRootView.hideLoading();
    }

    private void handleGoodsList(BaseJson<CloundShopGoodsListEntity> result) {
        if (result.isSuccess()) {
            mRootView.showGoodsList(result.getData());
        }
        // Dismissed outside the success check, so a failed response still clears the progress that
        // requestGoodsList showed for page 1.
        mRootView.dismissProgress();
    }


    @Override
    public void b() {
        // Calls the superclass b() first, then clears the four collaborator references set by the
        // constructor.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
