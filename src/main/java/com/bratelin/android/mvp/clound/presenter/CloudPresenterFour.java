/*
 * Presenter over PlaceholderContract's Model and View2 that keeps four constructor-supplied values
 * and drops them again in its b() override; it starts no requests of its own.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CloudPresenterFour extends com.jess.arms.c.b<PlaceholderContract.Model, PlaceholderContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    /**
     * Model and view go to the superclass constructor; the other four arguments are stored as
     * given, with no null checks.
     */
    public CloudPresenterFour(PlaceholderContract.Model model, PlaceholderContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * The superclass b() runs first, and only then are the four field references set to null.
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
