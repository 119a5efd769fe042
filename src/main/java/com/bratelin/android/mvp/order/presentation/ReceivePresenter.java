/*
 * Presenter over ShippingContract's model and View2 that only carries collaborators. The
 * constructor gives model and view to the base class and keeps four more references, which b()
 * drops. This class starts no requests.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ShippingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ReceivePresenter extends com.jess.arms.c.b<ShippingContract.Model, ShippingContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c imageLoader;
    private com.jess.arms.b.c appManager;

    public ReceivePresenter(ShippingContract.Model model, ShippingContract.View2 view, RxErrorHandler errorHandler,
                            Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager){
        super(model,view);
        this.errorHandler = errorHandler;
        this.application = application;
        this.imageLoader =imageLoader;
        this.appManager =appManager;
    }

    /**
     * super.b() comes first, so the base class completes its own b() while the error handler and
     * the rest are still assigned.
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
