/*
 * Presenter over TextContract that fetches text through mModel and passes it to the view. loadData
 * subscribes to mModel.fetchText(), runs the request on the IO scheduler and delivers the result
 * on the Android main thread. Only a response whose isSuccess() is true reaches showText. b()
 * clears the four stored collaborators after the superclass teardown.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.clound.contract.TextContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CloudPresenterTwo extends com.jess.arms.c.b<TextContract.Model, TextContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    public CloudPresenterTwo(TextContract.Model model, TextContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * After super.b(), the four references are nulled. A later loadData call would therefore build
     * its subscriber with a null errorHandler.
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
     * Each call subscribes to a new fetch, so two calls can each end in showText.
     */
    public void loadData() {
        // Upstream work runs on Schedulers.io(), and onNext is delivered on the main thread where
        // mRootView is called. The chain is also composed with
        // LifecycleUtils.bindLifecycle(mRootView).
        mModel.fetchText()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<String> data) {
                        // A response with isSuccess() false is ignored here; errors raised in the
                        // stream go instead to the ErrorHandleSubscriber built on errorHandler.
                        if (data.isSuccess()) {
                            mRootView.showText(data.getData());
                        }

                    }
                });
    }
}
