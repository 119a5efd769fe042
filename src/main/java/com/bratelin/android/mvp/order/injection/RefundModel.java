/*
 * Implements ShippingContract.Model without adding any request methods. It holds only the
 * repository manager handed to com.jess.arms.c.a plus the Gson and Application it receives, and
 * a() sets the last two to null after super.a() runs.
 */
package com.bratelin.android.mvp.order.injection;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ShippingContract;

/**
 * ================================================
 * Model 层
 * <p>
 */

public class RefundModel extends com.jess.arms.c.a implements ShippingContract.Model {
    private com.google.gson.Gson gson;
    private Application application;

    public RefundModel(com.jess.arms.b.f repositoryManager, com.google.gson.Gson gson, Application application) {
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
