/*
 * Presenter over GroupCreateReplyContract that sends a new group name through the model's
 * createGroup call and reports the outcome to the view. The call runs on the IO scheduler, its
 * results arrive on the Android main thread, it passes through LifecycleUtils.bindLifecycle for
 * the view, and an ErrorHandleSubscriber with errorHandler consumes it.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.mvp.mygroup.contract.GroupCreateReplyContract;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ModifyGroupNamePresenter extends BasePresenter<GroupCreateReplyContract.Model, GroupCreateReplyContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ModifyGroupNamePresenter(GroupCreateReplyContract.Model model, GroupCreateReplyContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * b() runs before the request; c() runs at the start of onNext or after the error is handled,
     * so it follows b() on both outcomes.
     */
    public void updateName(REQ_CreateGroup req) {
        mRootView.b();
        mModel.createGroup(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> stringBaseJson) {
                        mRootView.c();
                        // On success the view gets the name from the submitted request rather than
                        // from the response data; otherwise a fixed toast appears through the
                        // application context.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showSubmitResult(req.getName());
                        } else {
                            UiUtils.showToast(application, "修改失败");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Error reporting goes to the handler first; only c() follows, with no
                        // toast.
                        super.onError(t);
                        mRootView.c();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the four extra references after the base cleanup.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
