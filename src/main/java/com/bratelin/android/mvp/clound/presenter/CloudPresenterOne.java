/*
 * Presenter over ReservedContract's Model and View2 that only holds four injected values and
 * clears them in its b() override.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.ReservedContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CloudPresenterOne extends com.jess.arms.c.b<ReservedContract.Model, ReservedContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    /**
     * The first two arguments go to the superclass constructor; the remaining four are kept in
     * fields exactly as passed, including null.
     */
    public CloudPresenterOne(ReservedContract.Model model, ReservedContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * After super.b() returns, the four references are cleared, so this presenter no longer points
     * at them.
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
