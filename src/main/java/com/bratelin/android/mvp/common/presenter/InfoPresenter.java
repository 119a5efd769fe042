/*
 * Fetches one text from the model on an IO thread and passes it to the view on the main thread
 * when the response reports success. The constructor keeps four collaborators, and b() runs the
 * parent's teardown before setting them to null.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.common.contract.TextContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Shows one text loaded through mModel.loadText.
 */
public class InfoPresenter extends com.jess.arms.c.b<TextContract.Model, TextContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public InfoPresenter(TextContract.Model model, TextContract.View2 rootView,
                         RxErrorHandler handler, Application application, com.jess.arms.http.a.c imageLoader,
                         com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        // errorHandler is handed to the subscriber that loadInfo builds, so a loadInfo call after
        // b() passes it null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadInfo() {
        // Only onNext is overridden, so request failures are left to ErrorHandleSubscriber and
        // errorHandler rather than to the view.
        mModel.loadText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(BaseJson<String> baseJson) {
                        // An unsuccessful response is dropped silently, with no call to the view.
                        if (baseJson.isSuccess()) {
                            mRootView.showText(baseJson.getData());
                        }
                    }
                });
    }
}
