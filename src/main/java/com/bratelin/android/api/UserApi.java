/*
 * Declares the Retrofit calls for user profile, password reset, SMS code, phone number change,
 * customer, invite and distributor data. Every method takes the caller's token string as the
 * Authorization header. Each returns an Observable that emits the server's BaseJson envelope, and
 * callers read the payload from it. With Retrofit's RxJava 2 adapter, nothing is sent until the
 * Observable is subscribed.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetResetPwdKey;
import com.bratelin.android.entity.req.REQ_ResetPwd;
import com.bratelin.android.entity.req.REQ_SendSmsCode;
import com.bratelin.android.entity.req.REQ_UpdateMobile;
import com.bratelin.android.entity.resp.DistributionListEntity;
import com.bratelin.android.entity.resp.FlagCountEntity;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.entity.resp.MyInviteEntity;
import com.bratelin.android.entity.resp.UserEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {

    //GetUserInfo
    @GET("/api/User/GetUserInfo")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<UserEntity>> getUserInfo(@Header("Authorization") String authorization);

    /**
     * Posts the REQ_GetResetPwdKey object as the JSON body; the result arrives as a plain string
     * inside BaseJson.
     */
    @POST("/api/Account/GetResetPwdKey")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> getResetPwdKey(
            @Header("Authorization") String authorization,
            @Body REQ_GetResetPwdKey req);

    @POST("/api/Account/ResetPwd")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> resetPwd(
            @Header("Authorization") String authorization,
            @Body REQ_ResetPwd req);

    /**
     * Like resetPwd and updateMobile, this posts a typed request object and gets only a string
     * back in the envelope.
     */
    @POST("/api/Common/SendSmsCode")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> sendSmsCode(
            @Header("Authorization") String authorization,
            @Body REQ_SendSmsCode req);

    @POST("/api/Account/UpdateMobile")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> updateMobile(
            @Header("Authorization") String authorization,
            @Body REQ_UpdateMobile req);

    /**
     * Retrofit inserts the id into the path and URL-encodes it. The reply is a single
     * MyCustomerListEntity, the same type that getMyCustomerList returns as a list.
     */
    @GET("/api/User/GetShopMemberDetail/{id}")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<MyCustomerListEntity>> getShopMemberDetail(
            @Header("Authorization") String authorization,
            @Path("id") String id);

    /**
     * Takes an untyped map, so the caller must match field names and value types with the server;
     * the same holds for editNote and getDistributorSortList.
     */
    @POST("/api/User/ModifyUserInfo")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> modifyUserInfo(
            @Header("Authorization") String authorization,
            @Body Map<String, Object> req);

    /**
     * The request carries only the header, and the data comes back as a list inside BaseJson.
     */
    @GET("/api/User/GetMyCustomerlist")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<List<MyCustomerListEntity>>> getMyCustomerList(
            @Header("Authorization") String authorization);

    @POST("/api/User/EditNote")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> editNote(
            @Header("Authorization") String authorization,
            @Body Map<String, Object> req);

    /**
     * getMyInviteList and getMyIndirectList share the MyInviteEntity list type and differ only in
     * path.
     */
    @GET("/api/User/GetMyInvitelist")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<List<MyInviteEntity>>> getMyInviteList(
            @Header("Authorization") String authorization);

    /**
     * Unlike getMyDistributorSortList below, this call sends a map body and gets a structured
     * DistributionListEntity back.
     */
    @POST("/api/User/GetDistributorSortListForAPP")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<DistributionListEntity>> getDistributorSortList(
            @Header("Authorization") String authorization,
            @Body Map<String, Object> req);

    @GET("/api/User/GetMyIndirectlist")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<List<MyInviteEntity>>> getMyIndirectList(
            @Header("Authorization") String authorization);

    @GET("/api/User/GetShopUrl")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> getShopUrl(
            @Header("Authorization") String authorization);

    /**
     * getMySellFlagCount and getMyBuyFlagCount return FlagCountEntity lists of the same shape from
     * two paths.
     */
    @GET("/api/User/GetMySellFlagCount")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<List<FlagCountEntity>>> getMySellFlagCount(
            @Header("Authorization") String authorization);

    @GET("/api/User/GetMyBuyFlagCount")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<List<FlagCountEntity>>> getMyBuyFlagCount(
            @Header("Authorization") String authorization);

    /**
     * Posts with no body and reads the data as a raw string.
     */
    @POST("/api/User/GetMyDistributorSortList")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<String>> getMyDistributorSortList(
            @Header("Authorization") String authorization);

    /**
     * The data is a boxed Boolean, so it is null when the server's data field is null or absent.
     */
    @GET("/api/User/IfHead")
    @Headers({"Content-Type:application/json"})
    Observable<BaseJson<Boolean>> isHead(
            @Header("Authorization") String authorization);

}
