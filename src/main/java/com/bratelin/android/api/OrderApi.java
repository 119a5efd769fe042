/*
 * Declares the order endpoints as a Retrofit service; each method sends one JSON request with the
 * token in the Authorization header and decodes the reply as a BaseJson envelope. Order creation
 * uses three request shapes: REQ_CreateOrder, REQ_CreateOrderDirect and
 * REQ_CreateOrderFromMultipleGoods. All four creation calls decode their payload as a String.
 * hasPaySuccess takes an id in the URL path and returns a Boolean. The listing, detail, cancel and
 * receipt calls post either a request object or a map as the body.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_CreateOrder;
import com.bratelin.android.entity.req.REQ_CreateOrderDirect;
import com.bratelin.android.entity.req.REQ_CreateOrderFromMultipleGoods;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.entity.resp.OrderDetailEntity;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getDistributorPageList and getFrontPageList take the same REQ_GetDistributorPageList and decode
 * into the same DistributorPageListEntity, differing only in endpoint; createOrder and
 * createGroupOrder likewise share REQ_CreateOrder. Paths with a leading slash resolve from the
 * host root of the base URL, and the rest resolve relative to its path, so the two forms agree
 * only when that path is the root. cancelOrder returns the raw BaseJson, so its payload has no
 * declared type. getOrderFromMemberId decodes a list.
 */
public interface OrderApi {

    //创建订单
    @POST("api/Order/CreateOrder")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> createOrder(@Header("Authorization") String token, @Body REQ_CreateOrder body);

    //检测订单是否支付成功
    @GET("/api/Order/HasPaySuccess/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Boolean>> hasPaySuccess(@Header("Authorization") String accessToken, @Path("id") String id);

    //创建订单 --直接购买
    @POST("api/Order/CreateOrderFromGoodsForApp")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> createOrderFromGoods(@Header("Authorization") String token, @Body REQ_CreateOrderDirect body);

    //创建订单 --直接购买（多件商品）
    @POST("api/Order/CreateOrderFromMultipleGoodsForApp")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> createOrderFromMultipleGoods(@Header("Authorization") String token, @Body REQ_CreateOrderFromMultipleGoods body);

    //获取分销订单列表
    @POST("api/Order/GetDistributorPageList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<DistributorPageListEntity>> getDistributorPageList(@Header("Authorization") String token, @Body REQ_GetDistributorPageList body);

    //获取订单详细信息
    @POST("api/Order/GetFrontOrderDetail")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<OrderDetailEntity>> getFrontOrderDetail(@Header("Authorization") String token, @Body HashMap<String, String> body);


    // APP获取订单列表
    @POST("api/Order/GetFrontPageList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<DistributorPageListEntity>> getFrontPageList(@Header("Authorization") String token, @Body REQ_GetDistributorPageList body);

    //获取订单来源信息
    @POST("/api/Order/GetOrderFromMemberId")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<List<OrderFromMemberIdEntity>>> getOrderFromMemberId(@Header("Authorization") String token, @Body Map<String, Object> body);

    //取消订单
    @POST("api/Order/Cancel")
    @Headers("Content-Type:application/json")
    Observable<BaseJson> cancelOrder(@Header("Authorization") String token, @Body HashMap<String, Object> body);

    // 确认收货
    @POST("api/Order/ConfirmReceipt")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> confirmReceipt(@Header("Authorization") String token, @Body HashMap<String, Object> body);

    //创建拼团订单
    @POST("api/Order/CreateGroupOrder")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> createGroupOrder(@Header("Authorization") String token, @Body REQ_CreateOrder body);


}
