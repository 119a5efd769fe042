package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.AccountBalanceListEntity;
import com.bratelin.android.entity.resp.ApplyListEntity;
import com.bratelin.android.entity.resp.MyBalanceEntity;
import com.bratelin.android.entity.resp.MyDollarEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 会员账户
 */
public interface MemberAccountApi {

    //设置提现金额
    @GET("/api/MemberAccount/SetPayMemberAmount")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> setPayMemberAmount(@Header("Authorization") String token, @Query("point") String point);

    //获取提现金额
    @GET("/api/MemberAccount/GetPayMemberAmount")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Double>> getPayMemberAmount(@Header("Authorization") String token);

    //获取余额
    @GET("api/MemberAccount/GetMemberAccountBalance")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<MyBalanceEntity>> getMemberAccountBalance(@Header("Authorization") String token);

    //获取余额账簿列表
    @POST("/api/MemberAccount/GetMemberAccountBalanceList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<AccountBalanceListEntity>> getMemberAccountBalanceList(@Header("Authorization") String accessToken, @Body HashMap<String, Object> body);

    //申请提现
    @POST("/api/MemberAccount/MemberGetApply")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<String>> getMemberApply(@Header("Authorization") String accessToken, @Body HashMap<String, Object> body);


    //获取总收益
    @GET("/api/MemberAccount/GetMySumRebate")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<Double>> getMySumRebate(@Header("Authorization") String token);

    //获取用户资金账簿列表
    @POST("/api/MemberAccount/GetAmountBookList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<MyDollarEntity>> getAmountBookList(@Header("Authorization") String token, @Body HashMap<String, Object> body);

    //获取用户申请列表
    @POST("/api/MemberAccount/GetMyMemberApplyList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<ApplyListEntity>> getMyMemberApplyList(@Header("Authorization") String token, @Body HashMap<String, Object> body);
}
