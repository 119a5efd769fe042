/*
 * Retrofit calls for coupons: a paged list of the member's coupons and claiming a coupon, both
 * taking a String-to-Object map as the JSON body.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCouponsEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CouponApi {
    @Headers("Content-Type:application/json")
    @POST("/api/Coupon/GetCouponMemberPageList")
    Observable<BaseJson<MyCouponsEntity>> getMemberCoupons(
            @Header("Authorization") String auth,
            @Body HashMap<String, Object> body
    );

    /**
     * Only a String payload comes back in BaseJson, and unlike the list call the path is relative
     * to the base URL.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Coupon/ReceiveCoupon")
    Observable<BaseJson<String>> receiveCoupon(
            @Header("Authorization") String auth,
            @Body HashMap<String, Object> body
    );
}
