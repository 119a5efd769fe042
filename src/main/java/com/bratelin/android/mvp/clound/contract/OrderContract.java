/*
 * Declares the order flow's view callbacks and data calls, each Model call returning an RxJava
 * Observable of a BaseJson wrapper. Four calls return a String: submitOrder and createOrder (both
 * taking REQ_CreateOrder), createOrderFromGoods and createOrderDirect. Four methods return a
 * ShopCartDetailEntity, which matches the showCartDetail callback. DaggerConfirmOrderComponent
 * passes the Model and View2 from DetailCacheModule's providers into OrderPresenterFactory.
 */
package com.bratelin.android.mvp.clound.contract;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateOrder;
import com.bratelin.android.entity.req.REQ_CreateOrderDirect;
import com.bratelin.android.entity.req.REQ_CreateOrderFromMultipleGoods;
import com.bratelin.android.entity.req.REQ_GetCartList;
import com.bratelin.android.entity.req.REQ_GetGoodsPreviewOnOrderID;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;

import io.reactivex.Observable;

public interface OrderContract {
    interface View2 extends com.jess.arms.c.e {
        void showAddress(AddressEntity address);
        void showMessage(String str);
        void showLoading();
        void showCartDetail(ShopCartDetailEntity cartDetail);
        void showPaySign(PaySignEntity paySign);
        void showBalance(MyBalanceEntity balance);
    }


    interface Model extends com.jess.arms.c.c {
        Observable<BaseJson<AddressEntity>> getAddress();
        Observable<BaseJson<String>> submitOrder(REQ_CreateOrder params);

        Observable<BaseJson<String>> createOrder(REQ_CreateOrder params);

        Observable<BaseJson<String>> createOrderFromGoods(REQ_CreateOrderFromMultipleGoods params);

        Observable<BaseJson<ShopCartDetailEntity>> refreshCartList(REQ_GetCartList params);
        Observable<BaseJson<ShopCartDetailEntity>> getCartList(REQ_GetCartList params);

        /**
         * Both payment calls take the same appOrderId string. getPaySign returns a PaySignEntity,
         * matching showPaySign, while checkPayment returns a Boolean inside BaseJson.
         */
        Observable<BaseJson<PaySignEntity>> getPaySign(String appOrderId);
        Observable<BaseJson<Boolean>> checkPayment(String appOrderId);
        Observable<BaseJson<MyBalanceEntity>> getBalance();

        /**
         * getOrderPreview and getGoodsPreview return the same ShopCartDetailEntity type as the
         * cart list calls but take different request types.
         */
        Observable<BaseJson<ShopCartDetailEntity>> getOrderPreview(REQ_GetOrderPeviewDirect params);

        Observable<BaseJson<String>> createOrderDirect(REQ_CreateOrderDirect entity);

        Observable<BaseJson<ShopCartDetailEntity>> getGoodsPreview(REQ_GetGoodsPreviewOnOrderID params);
    }
}
