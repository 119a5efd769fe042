/*
 * Retrofit calls for the shopping cart: listing, deleting items, saving, order previews and the
 * item count. Each list and save call has a ForGroup counterpart with the same shape. Two paths
 * are each declared twice, once with no body read as a list and once with a REQ_GetCartList body
 * read as ShopCartDetailEntity.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_DeleteShopcarItem;
import com.bratelin.android.entity.req.REQ_GetCartList;
import com.bratelin.android.entity.req.REQ_GetGoodsPreviewOnOrderID;
import com.bratelin.android.entity.req.REQ_GetOrderPeviewDirect;
import com.bratelin.android.entity.req.REQ_Save;
import com.bratelin.android.entity.resp.ShopCarListEntity;
import com.bratelin.android.entity.resp.ShopCartDetailEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ShopCartApi {
    /**
     * This sends no body and reads GetList as ShopCarListEntity, while getCartDetail posts
     * REQ_GetCartList to the same path and reads ShopCartDetailEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetList")
    Observable<BaseJson<ShopCarListEntity>> getCartList(
            @Header("Authorization") String auth
    );

    @Headers("Content-Type:application/json")
    @POST("api/Cart/DeleteItem")
    Observable<BaseJson<String>> deleteCartItem(
            @Header("Authorization") String auth
            , @Body REQ_DeleteShopcarItem reqDeleteShopcarItem
    );

    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetList")
    Observable<BaseJson<ShopCartDetailEntity>> getCartDetail(
            @Header("Authorization") String auth
            , @Body REQ_GetCartList reqDeleteShopcarItem
    );

    /**
     * This returns the same ShopCartDetailEntity shape as getCartDetail, keyed by a
     * REQ_GetGoodsPreviewOnOrderID body instead.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetGoodsPreviewDependOnOrderID")
    Observable<BaseJson<ShopCartDetailEntity>> getGoodsPreviewByOrderId(
            @Header("Authorization") String auth
            , @Body REQ_GetGoodsPreviewOnOrderID req_getGoodsPreviewOnOrderID
    );

    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetOrderPeview")
    Observable<BaseJson<ShopCartDetailEntity>> getOrderPreviewDirect(
            @Header("Authorization") String auth
            , @Body REQ_GetOrderPeviewDirect req_getOrderPeviewDirect
    );

    /**
     * Saving returns only a String payload, and REQ_Save is the body type despite the parameter
     * name.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Cart/Save")
    Observable<BaseJson<String>> saveCart(
            @Header("Authorization") String auth
            , @Body REQ_Save req_getOrderPeviewDirect
    );

    /**
     * Group counterpart of getCartList. getCartDetailForGroup below reuses this path with a
     * REQ_GetCartList body.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetListForGroup")
    Observable<BaseJson<ShopCarListEntity>> getCartListForGroup(
            @Header("Authorization") String auth
    );


    @Headers("Content-Type:application/json")
    @POST("api/Cart/GetListForGroup")
    Observable<BaseJson<ShopCartDetailEntity>> getCartDetailForGroup(
            @Header("Authorization") String auth
            , @Body REQ_GetCartList reqDeleteShopcarItem
    );

    @Headers("Content-Type:application/json")
    @POST("api/Cart/SaveForGroup")
    Observable<BaseJson<String>> saveCartForGroup(
            @Header("Authorization") String auth
            , @Body REQ_Save req_getOrderPeviewDirect
    );

    /**
     * A GET with no body that returns the cart quantity as an Integer payload.
     */
    @GET("api/Cart/GetQty")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Integer>> getCartQty(
            @Header("Authorization") String auth
    );

}
