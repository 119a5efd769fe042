/*
 * Serves the order flow's data calls. Each OrderContract method fetches a Retrofit service from
 * the repository manager for the order, shopping-cart, pay, address or member-account API. It
 * returns that service's Observable, with Constants.textOne always as the first argument. No
 * request state is kept between calls; the only fields are a Gson and an Application, which
 * onDestroy sets to null. Every result arrives wrapped in BaseJson, and subscribing is left to the
 * caller.
 */
package com.bratelin.android.mvp.clound.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.bratelin.android.api.AddressApi;
import com.bratelin.android.api.MemberAccountApi;
import com.bratelin.android.api.OrderApi;
import com.bratelin.android.api.PayApi;
import com.bratelin.android.api.ShopCartApi;
import com.bratelin.android.common.Constants;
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
import com.bratelin.android.mvp.clound.contract.OrderContract;

import io.reactivex.Observable;

public class OrderCloudModel extends BaseModel implements OrderContract.Model {
    private Gson gson;
    private Application application;

    public OrderCloudModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> createOrder(REQ_CreateOrder req) {
        // createOrder and submitOrder take the same REQ_CreateOrder but map to different
        // endpoints: createOrder here and createGroupOrder in submitOrder.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).createOrder(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<String>> createOrderDirect(REQ_CreateOrderDirect req) {
        // The method names are shifted against the API. createOrderDirect calls
        // createOrderFromGoods, while the method named createOrderFromGoods below calls
        // createOrderFromMultipleGoods.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).createOrderFromGoods(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<String>> createOrderFromGoods(REQ_CreateOrderFromMultipleGoods req) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).createOrderFromMultipleGoods(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<ShopCartDetailEntity>> getCartList(REQ_GetCartList req) {
        // getCartList and refreshCartList share REQ_GetCartList and the ShopCartDetailEntity
        // result. They differ only in endpoint: getCartDetail here and getCartDetailForGroup in
        // refreshCartList.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartDetail(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<ShopCartDetailEntity>> getGoodsPreview(REQ_GetGoodsPreviewOnOrderID req) {
        // This call, getOrderPreview and both cart-list calls all decode into
        // ShopCartDetailEntity. A change to that entity therefore affects every one of them.
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getGoodsPreviewByOrderId(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<ShopCartDetailEntity>> getOrderPreview(REQ_GetOrderPeviewDirect req) {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getOrderPreviewDirect(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<PaySignEntity>> getPaySign(String orderId) {
        // The orderId is forwarded as given, with no null or empty check here. checkPayment passes
        // its orderId the same way.
        return mRepositoryManager.obtainRetrofitService(PayApi.class).getPaySign(Constants.textOne, orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    @Override
    public Observable<BaseJson<AddressEntity>> getAddress() {
        return mRepositoryManager.obtainRetrofitService(AddressApi.class).getDefaultAddress(Constants.textOne);
    }

    @Override
    public Observable<BaseJson<String>> submitOrder(REQ_CreateOrder req) {
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).createGroupOrder(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<ShopCartDetailEntity>> refreshCartList(REQ_GetCartList req) {
        return mRepositoryManager.obtainRetrofitService(ShopCartApi.class).getCartDetailForGroup(Constants.textOne, req);
    }

    @Override
    public Observable<BaseJson<Boolean>> checkPayment(String orderId) {
        // Whether payment succeeded is decided by the server. This method only wraps the
        // endpoint's Boolean answer in BaseJson for the caller to unwrap.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).hasPaySuccess(Constants.textOne, orderId);
    }

    @Override
    public Observable<BaseJson<MyBalanceEntity>> getBalance() {
        return mRepositoryManager.obtainRetrofitService(MemberAccountApi.class).getMemberAccountBalance(Constants.textOne);
    }
}
