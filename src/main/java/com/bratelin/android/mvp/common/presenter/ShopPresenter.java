/*
 * Presenter over the GuideContract model and View2 that only holds the error handler, the
 * Application and two other injected collaborators; it has no request methods of its own.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.GuideContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShopPresenter  extends com.jess.arms.c.b<GuideContract.Model, GuideContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ShopPresenter(GuideContract.Model model, GuideContract.View2 view,RxErrorHandler handler,
                          Application application,com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model,view);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void b() {
        // Calls the superclass b() first, then clears the four references that the constructor
        // stored.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
