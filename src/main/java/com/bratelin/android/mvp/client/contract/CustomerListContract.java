/*
 * Pairs a view contract and a model contract for a customer list. The model's single parameterless
 * query yields the whole list wrapped in BaseJson, which the view receives through
 * showCustomerList.
 */
package com.bratelin.android.mvp.client.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CustomerListContract {
    interface CustomerListView extends IView {
        void showCustomerList(List<MyCustomerListEntity> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface CustomerListModel extends IModel {
        Observable<BaseJson<List<MyCustomerListEntity>>> queryCustomerList();
    }
}
