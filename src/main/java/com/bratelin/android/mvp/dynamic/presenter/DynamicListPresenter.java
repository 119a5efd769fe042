/*
 * Drives a list screen of posts. loadDynamicList builds a paged request and shows the returned
 * list, while the follow, unfollow, like, unlike and join calls each send one model request by id
 * and report to the view, passing the row position back where one is given. Every model request
 * subscribes on the io scheduler, delivers on the main thread, passes through
 * LifecycleUtils.bindLifecycle with the view, and acts only when BaseJson.isSuccess() is true,
 * leaving failures to ErrorHandleSubscriber. saveImages is the one path that does not call the
 * model: it downloads images through SaveImagesFunction and reports through SaveResultConsumer.
 */
package com.bratelin.android.mvp.dynamic.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Information;
import com.bratelin.android.entity.resp.InformationListEntity;
import com.bratelin.android.mvp.dynamic.contract.DynamicListContract;
import com.bratelin.android.mvp.dynamic.ui.activity.DynamicListActivity;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 信息动态Presenter
 *
 */

public class DynamicListPresenter extends com.jess.arms.c.b<DynamicListContract.Model, DynamicListContract.View2> {

    /**
     * Used by every ErrorHandleSubscriber here and passed to the permission helper in saveImages;
     * b() sets it to null.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public DynamicListPresenter(DynamicListContract.Model model, DynamicListContract.View2 rootView,
                                RxErrorHandler handler, Application application,
                                com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    // Entry points for the helper consumers and action, which cannot reach the protected view themselves
    static void hideLoading(DynamicListPresenter presenter) throws Exception {
        presenter.mRootView.c();
    }

    static void showLoading(DynamicListPresenter presenter, Disposable disposable) throws Exception {
        presenter.mRootView.b();
    }

    /**
     * The toast is shown whatever the Boolean holds; SaveImagesFunction returns that value only
     * after inserting every image.
     */
    static void showSaved(DynamicListPresenter presenter, Boolean saved) throws Exception {
        presenter.mRootView.showToast("保存成功");
    }

    public void unfollowUser(int position, String id) {
        mModel.unfollowUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Both the row position and the user id go to the view's removeItem.
                            mRootView.removeItem(position, id);
                            mRootView.showToast("成功取消关注");
                        }
                    }

                });
    }

    public void saveImages(DynamicListActivity activity, @NonNull List<String> urls) {
        // Hands three things to com.jess.arms.d.e.c: an anonymous com.jess.arms.d.e.a callback, an
        // RxPermissions built on the activity, and errorHandler. The save starts only from inside
        // the callback's a() override.
        com.jess.arms.d.e.c(new com.jess.arms.d.e.a() {
            @Override
            public void a() {
                // urls is wrapped as a single item, so one SaveImagesFunction call saves the whole
                // list on the io scheduler, and one result reaches SaveResultConsumer on the main
                // thread.
                Observable.just(urls)
                        .map(SaveImagesFunction.create(activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleUtils.bindLifecycle(mRootView))
                        .subscribe(SaveResultConsumer.create(DynamicListPresenter.this));
            }

            @Override
            public void b() {
                // The b() override does no saving; it only shows a toast.
                mRootView.showToast("请给予读取文件权限");
            }
        }, new RxPermissions(activity), errorHandler);
    }

    public void joinTeam(String id) {

        mModel.joinTeam(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {
                        if (baseJson.isSuccess()) {
                            // Success only calls showEmptyView on the view; the response data is
                            // not read.
                            mRootView.showEmptyView();
                        }
                    }
                });
    }

    public void loadDynamicList(String search, int forumId, int pageNum, int pageSize) {
        // REQ_Information takes pageSize before pageNum, the reverse of this method's parameter
        // order, and nests forumId and search in its ConditionBean.
        REQ_Information req_information = new REQ_Information(
                new REQ_Information.ConditionBean("", forumId, search), pageSize, pageNum);

        // doOnSubscribe runs the view's b() at subscription, and doFinally runs its c() once the
        // request completes, fails or is disposed.
        mModel.getDynamicList(req_information)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DynamicListShowLoadingConsumer.create(this))
                .doFinally(DynamicListHideLoadingAction.create(this))
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<InformationListEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<InformationListEntity> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The first getData() is the InformationListEntity payload; its own
                            // getData() is what the view receives.
                            mRootView.showDynamicList(baseJson.getData().getData());
                        }
                    }
                });
    }

    @Override
    public void b() {
        // The superclass runs first, then the four injected references are dropped. The requests
        // build subscribers from errorHandler, so they need to be made before this.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void followUser(int position, String id) {
        // Sends the follow request for id; on success the position and id go to the view, followed
        // by a toast.
        mModel.followUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {

                        if (baseJson.isSuccess()) {
                            mRootView.showError(position, id);
                            mRootView.showToast("成功关注");
                        }
                    }

                });
    }

    public void likeDynamic(int position, String id) {
        // On success the row position goes to showLikeStatus and a toast follows; id is used only
        // for the request.
        mModel.likeDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {

                        if (baseJson.isSuccess()) {
                            mRootView.showLikeStatus(position);
                            mRootView.showToast("成功点赞");
                        }
                    }
                });
    }

    public void cancelLikeDynamic(int position, String id) {
        // Same pattern through unlikeDynamic, reporting the position to showFollowStatus on
        // success.
        mModel.unlikeDynamic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<String> baseJson) {

                        if (baseJson.isSuccess()) {
                            mRootView.showFollowStatus(position);
                            mRootView.showToast("成功取消点赞");
                        }
                    }
                });
    }
}
