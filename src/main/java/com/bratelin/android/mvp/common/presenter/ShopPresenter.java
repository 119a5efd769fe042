package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.GuideContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the same dependencies as the other presenters, but this class issues no requests of its
 * own.
 */
public class ShopPresenter  extends com.jess.arms.c.b<GuideContract.Model, GuideContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private com.jess.arms.http.a.c repositoryManager;
    private com.jess.arms.b.c imageLoader;

    public ShopPresenter(GuideContract.Model model, GuideContract.View2 view,RxErrorHandler handler,
                          Application application,com.jess.arms.http.a.c repositoryManager, com.jess.arms.b.c imageLoader) {
        super(model,view);
        this.errorHandler = handler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void b() {
        // Base cleanup runs first, then the references taken in the constructor are dropped.
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
