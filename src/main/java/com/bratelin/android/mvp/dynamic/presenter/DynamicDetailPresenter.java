/*
 * Drives a single detail screen: loadDetail fetches the entity for an id and hands it to the view,
 * while likeComment, cancelLikeComment, submitComment and deleteComment each send one model
 * request. Every request subscribes on the io scheduler, delivers on the main thread and passes
 * through LifecycleUtils.bindLifecycle with the view. Each subscriber overrides only onNext and
 * acts only when BaseJson.isSuccess() is true, which leaves failures to ErrorHandleSubscriber and
 * the injected errorHandler. Only loadDetail wraps its request with the view's b() and c() calls,
 * through the package-private helper Consumer and Action.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.mvp.dynamic.contract.DynamicDetailsContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 信息动态Presenter
 *
 */

public class DynamicDetailPresenter extends com.jess.arms.c.b<DynamicDetailsContract.Model, DynamicDetailsContract.View2> {

    /**
     * Handed to every ErrorHandleSubscriber created here; b() sets it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    /**
     * DynamicDetailPresenter_Factory passes the arguments in this order.
     */
    public DynamicDetailPresenter(DynamicDetailsContract.Model model, DynamicDetailsContract.View2 rootView,
                                  RxErrorHandler handler, Application application,
                                  com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Entry points for the loading consumer and action, which cannot reach the protected view themselves
    static void hideLoading(DynamicDetailPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    static void showLoading(DynamicDetailPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * position goes back to the view unchanged, so the view updates the comment in that row.
     */
    public void likeComment(int position,String id) {
        mModel.likeDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        // A response that is not successful leaves the row and the toast
                        // untouched.
                        if (baseJson.isSuccess()) {
                            mRootView.showCommentLiked(position);
                            mRootView.showToast("成功点赞");
                        }
                    }


                });
    }

    public void loadDetail(String id) {
        // doOnSubscribe and doFinally pair up: the view's b() runs at subscription, and its c()
        // runs once the request completes, errors or is disposed.
        mModel.getDynamicDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DynamicDetailShowLoadingConsumer.create(this))
                .doFinally(DynamicDetailHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InformationDetailsEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<InformationDetailsEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData() is the parsed detail entity, and it goes to the view as
                            // is.
                            mRootView.showDetails(baseJson.getData());
                        }
                    }
                });
    }

    public void submitComment(String id, String content) {
        // Sends the comment text for the given id; on success the view receives that same id
        // through showMessage.
        mModel.addComment(id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showMessage(id);
                        }
                    }
                });
    }
    @Override
    public void b() {
        // The superclass runs first, then the four injected references are dropped. The request
        // methods build subscribers from errorHandler, so they need to be called before this.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    public void cancelLikeComment(int position,String id){

        // Mirrors likeComment through unlikeDynamic; on success the position goes to
        // showCommentUnliked.
        mModel.unlikeDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showCommentUnliked(position);
                            mRootView.showToast("成功取消点赞");
                        }
                    }
                });
    }
    public void deleteComment(String id){

        // No row position is involved here: success only triggers showLoading on the view.
        mModel.deleteComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showLoading();
                        }
                    }
                });
    }
}
