/*
 * Serves the single-customer model contract by forwarding each query to a service obtained from
 * the inherited repository manager. The customer detail goes to UserApi and the order list goes to
 * OrderApi. Both calls pass Constants.textOne first and return the service's Observable without
 * subscribing to it. onDestroy releases the Gson and Application kept from construction, after the
 * base teardown.
 */
package com.bratelin.android.mvp.client.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.api.UserApi;
import com.bratelin.android.common.Constants;
import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerRepository extends BaseModel implements CustomerContract.CustomerModel {
    private Gson gson;
    private Application application;

    public CustomerRepository(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<MyCustomerListEntity>> queryCustomer(String memberId) {
        return mRepositoryManager.a(UserApi.class).getShopMemberDetail(Constants.textOne, memberId);
    }

    @Override
    public Observable<BaseJson<List<OrderFromMemberIdEntity>>> queryOrders(String id) {
        // The order request sends the member id inside a map under the key "id", whereas the
        // customer request passes it as a direct argument.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return mRepositoryManager.a(OrderApi.class).getOrderFromMemberId(Constants.textOne, map);
    }
}
