/*
 * Presenter over SpareContract's Model and View2 that stores four collaborators and nulls them in
 * b().
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.SpareContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CloudPresenterSix extends com.jess.arms.c.b<SpareContract.Model, SpareContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;


    /**
     * model and view are passed up to the superclass; errorHandler, application, imageLoader and
     * appManager are stored unchanged.
     */
    public CloudPresenterSix(SpareContract.Model model, SpareContract.View2 view, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * super.b() runs before the four fields are set to null.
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
