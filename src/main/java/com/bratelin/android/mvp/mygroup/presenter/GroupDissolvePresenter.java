/*
 * Implements GroupExitContract.Model with no request methods of its own: it passes the repository
 * manager to its superclass and keeps gson and application until a() clears them.
 */
package com.bratelin.android.mvp.mygroup.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.jess.arms.c.a;
import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;

public class GroupDissolvePresenter extends a
        implements GroupExitContract.Model {
    private Gson gson;
    private Application application;

    public GroupDissolvePresenter(f repositoryManager
            , Gson gson
            , Application application) {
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
