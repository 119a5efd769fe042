/*
 * Gives the stub contract a model with no data methods. It forwards the repository manager to
 * BaseModel and keeps Gson and Application references until onDestroy clears them.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.mvp.clound.contract.StubContract;

public class StubModel extends BaseModel implements StubContract.Model {
    private Gson gson;
    private Application application;

    public StubModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }
}
