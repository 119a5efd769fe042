/*
 * Presenter for ExchangeContract's model and View2. It passes model and view to the base class,
 * keeps the error handler, application, image loader and app manager, and clears them in b(). It
 * issues no requests of its own.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ExchangeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ExchangePresenter extends com.jess.arms.c.b<ExchangeContract.Model, ExchangeContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ExchangePresenter(ExchangeContract.Model model, ExchangeContract.View2 view, RxErrorHandler errorHandler,
                             Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader =imageLoader;
        this.appManager =appManager;
    }

    /**
     * The base-class b() is called before the fields are nulled, so it still runs against a fully
     * populated presenter.
     */
    @Override
    public void b() {
        super.b();
        errorHandler = null;
        appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
