/*
 * Holds a BaseMineContract model and view plus the error handler, Application, imageLoader and
 * appManager passed in, and starts no requests of its own. b() runs the superclass teardown first
 * and then sets all four held references to null.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.BaseMineContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ProfilePresenter extends com.jess.arms.c.b<BaseMineContract.BaseMineModel, BaseMineContract.BaseMineView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;
    public ProfilePresenter(BaseMineContract.BaseMineModel model, BaseMineContract.BaseMineView view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler=errorHandler;
        this.application=application;
        this.imageLoader=imageLoader;
        this.appManager=appManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler=null;
        this.appManager=null;
        this.imageLoader=null;
        this.application=null;
    }
}
