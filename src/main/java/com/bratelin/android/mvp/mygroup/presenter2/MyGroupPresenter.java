/*
 * Loads a group's info and checks the member count for one screen. loadGroup wraps its request in
 * showLoading and hideLoading and shows data only on success. checkJoinStatus turns the returned
 * count into a true or false refresh state. Errors from both go to mErrorHandler through
 * ErrorHandleSubscriber, and b() releases the held dependencies.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.mvp.mygroup.contract.GroupInfoContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a group's info and join status. Both requests run on Schedulers.io(), and their
 * callbacks reach mRootView on the Android main thread.
 */
public class MyGroupPresenter extends com.jess.arms.c.b<GroupInfoContract.Model, GroupInfoContract.View2> {

    /**
     * Given to both ErrorHandleSubscribers. It is null after b(), so requests made after that
     * would pass null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Set from the constructor's imageLoader argument and nulled by b(), like mCache and
     * mApplication.
     */
    private com.jess.arms.http.a.c mImageLoader;
    private com.jess.arms.b.c mCache;

    public MyGroupPresenter(GroupInfoContract.Model model, GroupInfoContract.View2 rootView
            ,RxErrorHandler handler, Application application,
                             com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c cache) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mCache = cache;
    }

    /**
     * showLoading runs before the request. hideLoading runs in onNext whether or not the reply
     * succeeds, and also in onError.
     */
    public void loadGroup(int groupId){
        mRootView.showLoading();
        mModel.getGroupInfo(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GroupEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<GroupEntity> groupEntityBaseJson) {
                        // On a reply without success nothing is shown, but loading is still hidden
                        // below.
                        if (groupEntityBaseJson.isSuccess()){
                            // entity can be null and goes to showGroupInfo unchecked.
                            GroupEntity entity = groupEntityBaseJson.getData();
                            mRootView.showGroupInfo(entity);
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The error handler receives the throwable first, then the loading state
                        // is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void b() {
        super.b();
        this.mErrorHandler = null;
        this.mCache = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Unlike loadGroup, this shows no loading state and does not override onError, so errors reach
     * only mErrorHandler.
     */
    public void checkJoinStatus(){
        mModel.getMemberCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<Integer> integerBaseJson) {
                        if (integerBaseJson.isSuccess()){
                            // getData() is unboxed to int, so a success reply with null data
                            // throws NullPointerException here.
                            int count = integerBaseJson.getData();
                            // Only a count of exactly 1 maps to true. For example, 0 or 3 both
                            // lead to showRefreshState(false). On a failed reply the view is not
                            // called at all.
                            if (count==1){
                                mRootView.showRefreshState(true);
                            }else{
                                mRootView.showRefreshState(false);
                            }
                        }
                    }
                });

    }
}
