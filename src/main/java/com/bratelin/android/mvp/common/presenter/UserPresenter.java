/*
 * Loads the current user and two flag lists from the model, each on an IO thread with results
 * handled on the main thread, and reacts to a re-login event from the event bus. The user goes
 * into the UserManager singleton instead of to the view, while the lists go to showFlagStats and
 * showFlagCounts. All three loads ignore unsuccessful responses and leave failures to
 * errorHandler. b() runs the parent's teardown and then clears the collaborators that reLogin
 * relies on.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;
import android.content.Intent;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.UserEntity;
import com.bratelin.android.mvp.common.contract.FlagContract;
import com.bratelin.android.mvp.common.ui.activity.LoginActivity;
import com.bratelin.android.util.LifecycleUtils;
import com.bratelin.android.util.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 用户信息
 */
public class UserPresenter extends com.jess.arms.c.b<FlagContract.Model, FlagContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public UserPresenter(FlagContract.Model model, FlagContract.View2 rootView,
                         RxErrorHandler handler, Application application,
                         com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        super.b();
        // After this, a TAG_RELOGIN event handled by this instance would throw
        // NullPointerException on the null application or appManager.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadUserInfo() {
        mModel.loadUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView)) // lifecycle
                .subscribe(new ErrorHandleSubscriber<BaseJson<UserEntity>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson<UserEntity> baseJson) {
                        handleResponse(baseJson);
                    }

                    public void handleResponse(@NonNull BaseJson<UserEntity> baseJson) {
                        // On success the entity replaces whatever UserManager held. The view gets
                        // no call from this method.
                        if (baseJson.isSuccess()) {
                            UserEntity entity = baseJson.getData();
                            UserManager.getInstance().setUser(entity);
                        }
                    }
                });
    }

    /**
     * This method reads mModel.loadFlagList and feeds showFlagStats. loadFlagSummary below reads
     * loadFlagCounts.
     */
    public void loadFlagCounts() {
        mModel.loadFlagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlagCountEntity>>>(errorHandler) {
                    // This method runs only through onNext below, and a list with isSuccess false
                    // never reaches showFlagStats.
                    public void handleResponse(BaseJson<List<FlagCountEntity>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.showFlagStats(baseJson.getData());
                        }
                    }

                    @Override
                    public void onNext(BaseJson<List<FlagCountEntity>> baseJson) {
                        this.handleResponse(baseJson);
                    }
                });
    }


    public void loadFlagSummary() {
        mModel.loadFlagCounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<FlagCountEntity>>>(errorHandler) {
                    public void handleResponse(BaseJson<List<FlagCountEntity>> baseJson) {
                        // On success the list is passed to the view exactly as received, including
                        // a null data field.
                        if (baseJson.isSuccess()) {
                            mRootView.showFlagCounts(baseJson.getData());
                        }
                    }

                    @Override
                    public void onNext(BaseJson<List<FlagCountEntity>> baseJson) {
                        this.handleResponse(baseJson);
                    }
                });
    }


    /**
     * Receives events posted with tag TAG_RELOGIN, delivered on the main thread; the boolean value
     * is ignored. The login screen is launched through the view before appManager.c() runs.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "TAG_RELOGIN")
    public void reLogin(boolean event) {
        Intent intent = new Intent(application, LoginActivity.class);
        mRootView.launchIntent(intent);
        appManager.c();
    }
}
