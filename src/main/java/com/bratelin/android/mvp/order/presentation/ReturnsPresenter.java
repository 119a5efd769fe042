package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReturnsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only its injected dependencies and issues no requests itself. Model and view go to the
 * superclass constructor.
 */
public class ReturnsPresenter extends com.jess.arms.c.b<ReturnsContract.Model, ReturnsContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ReturnsPresenter(ReturnsContract.Model model
            , ReturnsContract.View2 rootView
            , RxErrorHandler errorHandler
            , Application application
            , com.jess.arms.http.a.c imageLoader
            , com.jess.arms.b.c appManager) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    @Override
    public void b() {
        // super.b() runs before the fields are cleared, so it still sees them set.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
