/*
 * Loads one page of coupons, filtered by status, and hands them to the coupons view. loadCoupons
 * runs the model request on an IO thread and delivers the result on the main thread. It shows a
 * loading indicator while the request lives and passes errors to the injected RxErrorHandler.
 * onDestroy drops the held references, so requests belong before it.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCouponsEntity;
import com.bratelin.android.mvp.mine.contract.CouponsContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponPresenter extends BasePresenter<CouponsContract.CouponsModel, CouponsContract.CouponsView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    @Inject
    public CouponPresenter(CouponsContract.CouponsModel model, CouponsContract.CouponsView rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * page and pageSize go to the model unchanged; pageSize is also used to decide whether this
     * page came back short.
     */
    public void loadCoupons(int status, int page, int pageSize) {
        mModel.loadCoupons(status, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyCouponsEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<MyCouponsEntity> json) {
                        // Replies that fail isSuccess, or that lack either level of data, are
                        // dropped with no view call.
                        if (json.isSuccess() && json.getData() != null && json.getData().getData() != null) {
                            List<MyCouponsEntity.DataBean> cpons = json.getData().getData();
                            // The flag is true when fewer rows than pageSize came back. With
                            // pageSize 10, seven coupons gives true, while exactly ten gives
                            // false.
                            mRootView.showCoupons(cpons,cpons.size()<pageSize);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
