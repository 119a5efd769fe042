/*
 * Holds only the shared model setup for the base mine contract: the constructor stores gson and
 * application, and a() calls the parent's a() before setting both to null.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.mvp.mine.contract.BaseMineContract;

public class OrderPresenter extends com.jess.arms.c.a implements BaseMineContract.BaseMineModel {
    private Gson gson;
    private Application application;


    public OrderPresenter(f repositoryManager, Gson gson, Application application) {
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
