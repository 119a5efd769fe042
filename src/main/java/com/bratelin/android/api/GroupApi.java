/*
 * Declares the endpoints under api/Group as a Retrofit service. Retrofit generates the
 * implementation, and each method builds one HTTP request whose Observable emits the decoded
 * BaseJson envelope. Every call sends the caller's token as the Authorization header and sets
 * Content-Type to JSON. Calls that carry data send either a typed request object or a HashMap, and
 * the converter registered on the Retrofit instance serializes it as the JSON body. The interface
 * keeps no state between calls and requires no call order.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AgreeGroup;
import com.bratelin.android.entity.req.REQ_CreateGroup;
import com.bratelin.android.entity.req.REQ_GetGroupScore;
import com.bratelin.android.entity.req.REQ_GroupMemberList;
import com.bratelin.android.entity.req.REQ_GroupReviewList;
import com.bratelin.android.entity.req.REQ_ManagerGroup;
import com.bratelin.android.entity.resp.GroupDetailEntity;
import com.bratelin.android.entity.resp.GroupEntity;
import com.bratelin.android.entity.resp.GroupGoodsScoreEntity;
import com.bratelin.android.entity.resp.GroupMemberListEntity;
import com.bratelin.android.entity.resp.GroupReViewEntity;
import com.bratelin.android.entity.resp.GroupSaleScoreEntity;
import com.bratelin.android.entity.resp.GroupScoreDaysEntity;
import com.bratelin.android.entity.resp.GroupScoreMonthEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getGroupAppList's path starts with a slash, so Retrofit resolves it from the host root of the
 * base URL; the other paths resolve relative to the base URL's own path. The two styles reach the
 * same place only when that path is the root. Each Observable sends its request on subscription,
 * so subscribing twice sends it twice. deleteGroupMember and deleteGroupMemberRaw post the same
 * body to the same endpoint and differ only in whether the payload has a declared type. The four
 * score methods share REQ_GetGroupScore but decode different entities.
 */
public interface GroupApi {

    //获取群组列表
    @GET("/api/Group/GetGroupAppList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupEntity>> getGroupAppList(@Header("Authorization") String token, @Query("type") int type);

    //添加为群组成员
    @POST("api/Group/AddJoinTeam")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> addJoinTeam(@Header("Authorization") String token, @Body HashMap<String, Object> body);

    //获取加入小组的链接
    @GET("api/Group/GetJoinGroupLink")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> getJoinGroupLink(@Header("Authorization") String token);

    //删除小组成员
    @POST("api/Group/DeleteAppGroupMember")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> deleteGroupMember(@Header("Authorization") String token, @Body HashMap<String, String> body);

    // 同意入群
    @POST("api/Group/AgreeGroup")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> agreeGroup(@Header("Authorization") String token, @Body REQ_AgreeGroup body);

    //创建群组
    @POST("api/Group/AddGroupApp")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> addGroupApp(@Header("Authorization") String token, @Body REQ_CreateGroup body);

    //获取创建和加入群组的条件
    @POST("api/Group/AppGetCondition")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Integer>> getAppCondition(@Header("Authorization") String token);

    //获取群组的基本信息
    @POST("api/Group/GetGroupAppInfo")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupDetailEntity>> getGroupAppInfo(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //获取每月的数据情况
    @POST("api/Group/GroupScoreMonth")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupScoreMonthEntity>> getGroupScoreMonth(@Header("Authorization") String token, @Body REQ_GetGroupScore body);

    //获取每日的数据
    @POST("api/Group/GetGroupScoreDays")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupScoreDaysEntity>> getGroupScoreDays(@Header("Authorization") String token, @Body REQ_GetGroupScore body);

    //获取销售排名
    @POST("api/Group/GetSaleScoreSort")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupSaleScoreEntity>> getSaleScoreSort(@Header("Authorization") String token, @Body REQ_GetGroupScore body);

    //获取产品排名
    @POST("api/Group/GetGoodsScoreSort")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupGoodsScoreEntity>> getGoodsScoreSort(@Header("Authorization") String token, @Body REQ_GetGroupScore body);

    // 删除小组成员（返回未指定类型的结果）
    @POST("api/Group/DeleteAppGroupMember")
    @Headers("Content-Type:application/json")
    Observable<BaseJson> deleteGroupMemberRaw(@Header("Authorization") String token, @Body HashMap<String, String> body);

    //获取小组成员列表
    @POST("api/Group/GetGroupMemberAPPList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupMemberListEntity>> getGroupMemberList(@Header("Authorization") String token, @Body REQ_GroupMemberList body);

    //获取待审核的群组列表
    @POST("api/Group/GetGroupToexamineAppList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<GroupReViewEntity>> getGroupReviewList(@Header("Authorization") String token, @Body REQ_GroupReviewList body);

    //操作我的小组
    @POST("api/Group/ManagerGroup")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> managerGroup(@Header("Authorization") String token, @Body REQ_ManagerGroup body);

}
