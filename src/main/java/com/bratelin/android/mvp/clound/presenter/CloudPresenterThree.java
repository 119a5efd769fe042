/*
 * Presenter over PendingContract's Model and View2 that keeps four injected values and releases
 * them in b().
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PendingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CloudPresenterThree extends com.jess.arms.c.b<PendingContract.Model, PendingContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    /**
     * Only model and view reach the superclass; the other four arguments are stored in fields
     * without checks.
     */
    public CloudPresenterThree(PendingContract.Model model, PendingContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The superclass b() runs first; only then are the four stored references dropped.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
