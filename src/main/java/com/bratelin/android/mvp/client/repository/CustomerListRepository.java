/*
 * Serves the customer list model contract by forwarding its one query to the UserApi service
 * obtained from the inherited repository manager. The returned Observable is not subscribed here,
 * so the caller decides when the request runs. The Gson and Application kept from construction are
 * released in onDestroy.
 */
package com.bratelin.android.mvp.client.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;

import io.reactivex.Observable;

import java.util.List;

public class CustomerListRepository extends BaseModel implements CustomerListContract.CustomerListModel {
    private Gson gson;
    private Application application;

    public CustomerListRepository(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Runs the base teardown first, then drops both references so this repository no longer holds
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson<List<MyCustomerListEntity>>> queryCustomerList() {
        // The only argument is Constants.textOne, because the list query takes no caller input.
        return mRepositoryManager.a(UserApi.class).getMyCustomerList(Constants.textOne);
    }
}
