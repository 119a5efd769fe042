/*
 * Holds what a ClaimContract screen needs. The constructor hands model and view to the base class
 * and keeps the other four collaborators, and b() lets them go again; no request logic lives in
 * this class.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ClaimContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CancelPresenter extends com.jess.arms.c.b<ClaimContract.Model, ClaimContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public CancelPresenter(ClaimContract.Model model, ClaimContract.View2 view, RxErrorHandler errorHandler,
                           Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader =imageLoader;
        this.appManager =appManager;
    }

    /**
     * super.b() runs first, so the base class handles its own b() while these four references are
     * still set; only then are they nulled.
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
