/*
 * Presenter for the GroupExitContract model and View2 that hands both to BasePresenter and keeps
 * four more injected objects; it issues no requests of its own.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GroupInfoPresenter extends BasePresenter<GroupExitContract.Model, GroupExitContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public GroupInfoPresenter(GroupExitContract.Model model, GroupExitContract.View2 rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * Runs the base cleanup first, then clears the four extra references so a destroyed presenter
     * no longer holds them; no other method in this class reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
