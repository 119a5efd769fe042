/*
 * Declares the shop endpoints as a Retrofit service: one fetches shop details with only the token,
 * and two post a Map as the JSON body to save the shop or a picture.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ShopDetailsEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * savePicture posts under /api/Common rather than /api/Shop, and, like saveShop, decodes its
 * payload as a String.
 */
public interface ShopApi {

    //获取店铺信息
    @GET("/api/Shop/GetShopDetail")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<ShopDetailsEntity>> getShopDetail(@Header("Authorization") String token);

    //保存店铺信息
    @POST("/api/Shop/SaveShop")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> saveShop(@Header("Authorization") String accessToken, @Body Map<String, Object> cmsinfo);

    //保存图片
    @POST("/api/Common/SavePicture")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> savePicture(@Header("Authorization") String accessToken, @Body Map<String, Object> cmsinfo);
}
