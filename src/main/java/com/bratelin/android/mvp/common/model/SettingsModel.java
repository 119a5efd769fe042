/*
 * Model for GuideContract that defines no requests of its own; it holds the repository manager
 * through BaseModel plus Gson and Application references, which onDestroy clears after the base
 * teardown.
 */
package com.bratelin.android.mvp.common.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.mvp.common.contract.GuideContract;

public class SettingsModel extends BaseModel implements GuideContract.Model {
    private Gson gson;
    private Application application;

    public SettingsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
