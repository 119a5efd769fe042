/*
 * Submits store details (name, contact, phone and freight price) through the model. On a
 * successful reply it sends a fixed message to the view with a() and then calls d(). The request
 * runs on the io scheduler and is observed on the main thread. Errors go to RxErrorHandler, and a
 * non-success reply does nothing.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SaveAddressPresenter extends com.jess.arms.mvp.BasePresenter<StoreInfoContract.StoreInfoModel, StoreInfoContract.StoreInfoView> {

    private RxErrorHandler errorHandler;
    private com.jess.arms.b.c cache;
    private com.jess.arms.http.a.c imageLoader;
    private Application application;

    public SaveAddressPresenter(StoreInfoContract.StoreInfoModel model, StoreInfoContract.StoreInfoView rootView, RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c cache) {
        super(model, rootView);

        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.cache = cache;
    }


    public void saveAddress(String name, String contact, String phone, float freightPrice) {
        // Arguments go to submitStoreInfo in the order received, and the float price is passed
        // unchanged.
        mModel.submitStoreInfo(name, contact, phone, freightPrice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {

                        if (stringBaseJson.isSuccess()) {
                            mRootView.a("\u4fdd\u5b58\u6210\u529f");
                            mRootView.d();
                        }

                    }
                });
    }

    @Override
    public void b() {
        // super.b() runs first, then the four references are dropped. A saveAddress call after
        // this would pass null as the handler to ErrorHandleSubscriber.
        super.b();
        this.errorHandler = null;
        this.cache = null;
        this.imageLoader = null;
        this.application = null;
    }

}
