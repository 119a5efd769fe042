/*
 * Holds the customer list view given at construction and hands out the view and the model for
 * injection. The model is simply the supplied CustomerListRepository seen through its contract
 * interface.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.mvp.client.repository.CustomerListRepository;

public class CustomerListModule {
    private CustomerListContract.CustomerListView view;

    /**
     * 构建CustomerListModule时,将View的实现类传进来
     */
    public CustomerListModule(CustomerListContract.CustomerListView view) {
        this.view = view;
    }

    CustomerListContract.CustomerListModel provideModel(CustomerListRepository model) {
        return model;
    }

    CustomerListContract.CustomerListView getView() {
        return this.view;
    }
}
