/*
 * Declares the single home-page endpoint: a GET whose only input is the token in the Authorization
 * header, decoding the envelope into MsgListEntity.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MsgListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface HomePageApi {

    // 获取未读消息列表
    @GET("/api/HomePage/GetAppUnReadMsgList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<MsgListEntity>> getUnreadMsgList(@Header("Authorization") String token);

}
