/*
 * Declares the live-video endpoints under /api/LiveVideo as a Retrofit service. Each method issues
 * one request and returns the decoded BaseJson envelope through an Observable. Actions on a single
 * video, including deletion and the thumb and favority toggles, are GET requests that carry the
 * video id in the URL path. Saving, listing and the WeChat link lookup post a Map serialized as
 * the JSON body. The token goes in the Authorization header on every call, and no state links one
 * call to another.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.CreateLiveEntity;
import com.bratelin.android.entity.resp.LiveVedioEndEnitiy;
import com.bratelin.android.entity.resp.LiveVideoGoodListEntity;
import com.bratelin.android.entity.resp.LiveVideoListEntity;
import com.bratelin.android.entity.resp.TisEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit keeps the full generic return type, so getLiveVideoGoodList hands the converter
 * List<LiveVideoGoodListEntity> as the payload type, and the data must be a list the converter can
 * read. Bodies are declared as Map rather than HashMap, so any Map implementation is accepted.
 * Each Observable sends its request only on subscription, so getLiveVideoWatchCount must be
 * subscribed again to fetch a fresh count. Re-subscribing to any of the GET actions also sends
 * that action again.
 */
public interface LiveVideoApi {

    //获取微信视频链接
    @POST("/api/LiveVideo/GetWeChatViedoLink")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> getWeChatVideoLink(@Header("Authorization") String token, @Body Map<String, Object> body);

    //删除直播视频
    @GET("/api/LiveVideo/Delete/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> deleteLiveVideo(@Header("Authorization") String token, @Path("id") String id);

    //点赞
    @GET("/api/LiveVideo/Thumb/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> thumbLiveVideo(@Header("Authorization") String accessToken, @Path("id") String id);

    //取消点赞
    @GET("/api/LiveVideo/CancelThumb/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> cancelThumbLiveVideo(@Header("Authorization") String accessToken, @Path("id") String id);

    //收藏
    @GET("/api/LiveVideo/Favority/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> favorityLiveVideo(@Header("Authorization") String accessToken, @Path("id") String id);

    //取消收藏
    @GET("/api/LiveVideo/CancelFavority/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> cancelFavorityLiveVideo(@Header("Authorization") String accessToken, @Path("id") String id);

    //保存直播视频
    @POST("/api/LiveVideo/Save")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<CreateLiveEntity>> saveLiveVideo(@Header("Authorization") String token, @Body Map<String, Object> body);

    //获取直播结束信息
    @GET("/api/LiveVideo/GetLiveVedioEndInfo/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<LiveVedioEndEnitiy>> getLiveVideoEndInfo(@Header("Authorization") String token, @Path("id") String id);

    //获取直播视频列表
    @POST("/api/LiveVideo/GetLiveVedioAppPageList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<LiveVideoListEntity>> getLiveVideoPageList(@Header("Authorization") String token, @Body Map<String, Object> body);

    //获取直播视频商品列表
    @GET("/api/LiveVideo/GetLiveVedioGoodList/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<List<LiveVideoGoodListEntity>>> getLiveVideoGoodList(@Header("Authorization") String token, @Path("id") String id);

    //获取单个直播视频的观看人数
    @GET("/api/LiveVideo/GetLiveVedioWatchCount/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Integer>> getLiveVideoWatchCount(@Header("Authorization") String accessToken, @Path("id") String id);

    //获取鉴权信息
    @GET("/api/LiveVideo/GetAuthInfo")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<TisEntity>> getAuthInfo(@Header("Authorization") String token);
}
