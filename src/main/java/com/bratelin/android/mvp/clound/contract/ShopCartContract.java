/*
 * Declares cart-list view callbacks and data calls, each Model method returning an RxJava
 * Observable of a BaseJson result. Both list calls yield a ShopCarListEntity, which matches
 * showShopCarList.
 */
package com.bratelin.android.mvp.clound.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_DeleteShopcarItem;
import com.bratelin.android.entity.resp.ShopCarListEntity;

import io.reactivex.Observable;

public interface ShopCartContract {
    interface View2 extends com.jess.arms.c.e {
        void showShopCarList(ShopCarListEntity shopCarList);
        void showCount(int count);
        void closeView();
        void hideLoading();
    }


    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<ShopCarListEntity>> getShopCarList();
        Observable<BaseJson<ShopCarListEntity>> refreshShopCarList();
        /**
         * updateCartItem and changeCartItem share one signature: id, num and gpId are strings, and
         * position is an int index.
         */
        Observable<BaseJson<String>> updateCartItem(String id,String num,String gpId,int position);
        Observable<BaseJson<String>> changeCartItem(String id,String num,String gpId,int position);
        /**
         * Deletion takes a REQ_DeleteShopcarItem request rather than the separate id and position
         * arguments used by the two calls above.
         */
        Observable<BaseJson<String>> deleteCartItem(REQ_DeleteShopcarItem params);
    }
}
