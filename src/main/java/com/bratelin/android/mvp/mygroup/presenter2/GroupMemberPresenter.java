/*
 * Presenter over the GroupHomeContract model and View2 that loads two values and pushes them to
 * the view. Both loaders follow one path: the model's observable is subscribed on the IO
 * scheduler, results are delivered on the Android main thread, the stream passes through
 * LifecycleUtils.bindLifecycle for the view, and an ErrorHandleSubscriber built with errorHandler
 * receives it. The view changes only when a response reports success; unsuccessful responses are
 * dropped without notice, and stream errors go to the error handler.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.mygroup.contract.GroupHomeContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GroupMemberPresenter extends BasePresenter<GroupHomeContract.Model, GroupHomeContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupMemberPresenter(GroupHomeContract.Model model, GroupHomeContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Base cleanup runs first, then the four injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * A successful response carrying 3 calls showCount(3); a count of 0 or less, or an
     * unsuccessful response, leaves the view untouched, so any earlier count stays shown.
     */
    public void loadUnreadCount() {
        mModel.getCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Integer> baseJson) {
                        if (baseJson.isSuccess() && baseJson.getData() > 0) {
                            mRootView.showCount(baseJson.getData());
                        }
                    }
                });
    }

    /**
     * Unlike the count, any data string from a successful response is passed on, including an
     * empty one.
     */
    public void loadGroupStatus() {
        mModel.getText().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> resp) {
                        if (resp.isSuccess()) {
                            mRootView.showText(resp.getData());
                        }
                    }
                });
    }
}
