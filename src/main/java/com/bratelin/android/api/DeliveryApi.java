/*
 * Retrofit calls for delivery data: a GET for the list of DeliverEntity records with no body, and
 * a POST that fetches an order's delivery track from a String map body.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.DeliverEntity;
import com.bratelin.android.entity.resp.OrderDeliveryTrackEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DeliveryApi {
    @Headers("Content-Type:application/json")
    @GET("/api/Delivery/GetDeliverList")
    Observable<BaseJson<List<DeliverEntity>>> getDeliverList(
            @Header("Authorization") String auth
    );

    /**
     * The map body carries whatever keys the caller sets, and the reply is a single
     * OrderDeliveryTrackEntity, not a list.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Delivery/GetOrderDeliveryTrack")
    Observable<BaseJson<OrderDeliveryTrackEntity>> getOrderDeliveryTrack(
            @Header("Authorization") String auth,
            @Body HashMap<String, String> body
    );
}
