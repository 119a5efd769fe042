/*
 * Supplies the address list request: loadAddressList obtains an AddressApi from mRepositoryManager
 * and returns its getAddressList observable, with Constants.textOne as the only argument. The
 * constructor keeps gson and application, and the a() override calls the parent's a() and then
 * sets both fields to null.
 */
package com.bratelin.android.mvp.mine.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.b.f;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.mvp.mine.contract.AddressContract;

import io.reactivex.Observable;

import java.util.List;

public class AddressListPresenter extends com.jess.arms.c.a implements AddressContract.AddressModel {
    private Gson gson;

    private Application application;

    public AddressListPresenter(f repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<List<AddressEntity>>> loadAddressList() {
        // The API object is looked up again on every call rather than kept in a field, and the
        // observable from getAddressList is returned unchanged.
        AddressApi addressApi = mRepositoryManager.a(AddressApi.class);
        return addressApi.getAddressList(Constants.textOne);
    }
}
