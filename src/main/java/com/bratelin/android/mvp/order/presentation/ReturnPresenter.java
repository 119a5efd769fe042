/*
 * Presenter on ReceiptContract's model and View2 that holds collaborators and nothing more. Model
 * and view go to the base class, four other references are kept, and b() clears them. No requests
 * are made here.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReceiptContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReturnPresenter extends com.jess.arms.c.b<ReceiptContract.Model, ReceiptContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ReturnPresenter(ReceiptContract.Model model, ReceiptContract.View2 view, RxErrorHandler errorHandler,
                           Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader =imageLoader;
        this.appManager =appManager;
    }

    /**
     * Calling super.b() before the nulling lets the base class finish its own b() while every
     * field is still assigned.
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
