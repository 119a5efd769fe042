/*
 * Presenter over GroupCreateRequestContract that sends a changed group description through the
 * model's createGroup call and reports the result to the view. The request runs on the IO
 * scheduler, is observed on the Android main thread, is bound through LifecycleUtils.bindLifecycle
 * and is consumed by an ErrorHandleSubscriber built with errorHandler.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateRequestContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyGroupDescriptionPresenter extends BasePresenter<GroupCreateRequestContract.Model, GroupCreateRequestContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ModifyGroupDescriptionPresenter(GroupCreateRequestContract.Model model, GroupCreateRequestContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The REQ_CreateGroup argument carries the update as is; b() runs before sending, and c() runs
     * first in onNext or after the error is handled, so both outcomes reach c().
     */
    public void updateDescription(REQ_CreateGroup req) {
        mRootView.b();
        mModel.createGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        mRootView.c();
                        // On success the view receives the description from the request that was
                        // sent, not anything from the response; an unsuccessful response shows a
                        // fixed toast through the application context instead.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showCreateResult(req.getDescription());
                        } else {
                            UiUtils.showToast(application, "修改失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler reports the failure before c() runs; no toast is shown
                        // on this path.
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the four extra references once the base cleanup has finished.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
