/*
 * Requests the pay-sign data for one order from the model and hands it to the view. The model call
 * runs on the RxJava IO scheduler, and the result comes back on the Android main thread. The
 * stream is composed with LifecycleUtils.bindLifecycle for the view, and errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The constructor stores the injected collaborators,
 * and b() calls the parent's b() before setting the four stored references to null.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.mvp.mine.contract.PaySignContract.PaySignModel;
import com.bratelin.android.mvp.mine.contract.PaySignContract.PaySignView;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PayPresenter extends com.jess.arms.c.b<PaySignModel, PaySignView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public PayPresenter(PaySignModel model, PaySignView rootView
            , RxErrorHandler handler, Application application
            , com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Only a response whose isSuccess() is true reaches showPaySign, and its data is passed on
     * unchanged. An unsuccessful response ends with no call to the view at all.
     */
    public void requestPaySign(String orderNumber) {
        mModel.loadPaySign(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PaySignEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<PaySignEntity> json) {
                        if (json.isSuccess()) {
                            mRootView.showPaySign(json.getData());
                        }
                    }
                });
    }
}
