/*
 * Implements ReceiptContract.Model on top of com.jess.arms.c.a, passing the repository manager up
 * and keeping the Gson and Application it is given. It declares no request methods of its own; a()
 * clears both fields after super.a().
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReceiptContract;

/**
 * ================================================
 * Model 层
 */

public class DeliveryDetailModel extends com.jess.arms.c.a implements ReceiptContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public DeliveryDetailModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
