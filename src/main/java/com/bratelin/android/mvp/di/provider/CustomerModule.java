/*
 * Keeps the customer view passed at construction and exposes it to the injection factories. It
 * also returns the supplied CustomerRepository unchanged as the customer model interface.
 */
package com.bratelin.android.mvp.di.provider;

import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.mvp.client.repository.CustomerRepository;

public class CustomerModule {
    private CustomerContract.CustomerView view;

    /**
     * 构建CustomerModule时,将View的实现类传进来
     */
    public CustomerModule(CustomerContract.CustomerView view) {
        this.view = view;
    }

    CustomerContract.CustomerModel provideModel(CustomerRepository model) {
        return model;
    }

    CustomerContract.CustomerView getView() {
        return this.view;
    }
}
