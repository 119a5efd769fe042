package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ExchangeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for ExchangeContract that holds the error handler, application and two helper objects
 * handed in by its factory.
 */
public class ExchangePresenter extends com.jess.arms.c.b<ExchangeContract.Model, ExchangeContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c appManager;
    private com.jess.arms.b.c imageLoader;

    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View2 view, RxErrorHandler errorHandler,
                             Application application, com.jess.arms.http.a.c appManager, com.jess.arms.b.c imageLoader){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.appManager =appManager;
        this.imageLoader =imageLoader;
    }

    /**
     * super.b() runs first, then the four held references are set to null, so nothing may read
     * them after this call.
     */
    @Override
    public void b() {
        super.b();
        errorHandler = null;
        imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
