/*
 * Declares the article endpoints under /api/Information as a Retrofit service. Each method turns
 * its arguments into one JSON request and decodes the reply into a BaseJson envelope. The detail
 * lookup and comment deletion put the id in the URL path. Listing takes a REQ_Information object,
 * and the thumb, reminder, comment and creation calls post a map that the converter serializes as
 * the body. The interface keeps no state and enforces no order, so pairs such as thumb and
 * cancel-thumb are matched only by the caller.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_Information;
import com.bratelin.android.entity.resp.InformationDetailsEntity;
import com.bratelin.android.entity.resp.InformationListEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InformationApi {

    //获取文章列表
    @POST("/api/Information/GetInformationAppList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<InformationListEntity>> getInformationList(@Header("Authorization") String token, @Body REQ_Information body);

    //获取文章详细
    @GET("/api/Information/GetInformationDetail/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<InformationDetailsEntity>> getInformationDetail(@Header("Authorization") String token, @Path("id") String id);

    //文章点赞
    @POST("/api/Information/ThumbInformation")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> thumbInformation(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //文章取消点赞
    @POST("/api/Information/CancelThumbInformation")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> cancelThumbInformation(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //文章评论点赞
    @POST("/api/Information/ThumbInformationCommont")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> thumbInformationComment(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //文章评论取消点赞
    @POST("/api/Information/CancelThumbInformationComment")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> cancelThumbInformationComment(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //删除评论
    @GET("/api/Information/DeleteComment/{id}")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> deleteComment(@Header("Authorization") String token, @Path("id") String id);

    //添加文章评论
    @POST("/api/Information/AddInformationComment")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> addInformationComment(@Header("Authorization") String accessToken, @Body HashMap<String, String> cmsinfo);

    //文章提醒
    @POST("/api/Information/NotifyInformation")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> notifyInformation(@Header("Authorization") String accessToken, @Body HashMap<String, String> cmsinfo);

    //取消文章提醒
    @POST("/api/Information/CancelNotifyInformation")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> cancelNotifyInformation(@Header("Authorization") String accessToken, @Body HashMap<String, String> cmsinfo);

    //创建文章
    @POST("/api/Information/InsertInformationFrom")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> insertInformationFrom(@Header("Authorization") String token, @Body HashMap<String, Object> jsstr);

}
