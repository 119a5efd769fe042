/*
 * Declares two Retrofit GET calls that fetch a payment signature from the server: one for an
 * existing item by id, and one for a top-up amount. Each takes the caller's Authorization header
 * value and returns an Observable of a BaseJson wrapping a PaySignEntity.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.PaySignEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PayApi {

    //GetPaySignForApp
    @GET("/api/WechatPay/GetPaySignForApp/{id}")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<PaySignEntity>> getPaySign(
            @Header("Authorization") String authorization,
            @Path("id") String id);

    /**
     * The amount is sent verbatim as the money query parameter, so the caller decides its format;
     * for example, "12.50" is sent as ?money=12.50.
     */
    @GET("/api/WechatPay/GetRechargePaySignForApp")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<PaySignEntity>> getRechargePaySign(
            @Header("Authorization") String authorization,
            @Query("money") String money);

}
