/*
 * Pairs a view contract and a model contract for one customer. The model yields two observables
 * keyed by a member id. The view gets each unwrapped result through its own display method.
 */
package com.bratelin.android.mvp.client.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerContract {
    interface CustomerView extends IView {
        /**
         * 显示订单列表
         */
        void showOrders(List<OrderFromMemberIdEntity> data);

        /**
         * 显示用户信息
         */
        void showCustomer(MyCustomerListEntity data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface CustomerModel extends IModel {
        Observable<BaseJson<MyCustomerListEntity>> queryCustomer(String memberId);

        /**
         * Returns the member's orders as a list wrapped in BaseJson, while queryCustomer returns a
         * single entity.
         */
        Observable<BaseJson<List<OrderFromMemberIdEntity>>> queryOrders(String memberId);
    }
}
