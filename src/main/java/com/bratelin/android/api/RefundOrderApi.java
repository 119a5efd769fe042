/*
 * Declares the refund endpoints as a Retrofit service. Every method is a POST with a JSON body and
 * the token in the Authorization header, returning an Observable of the decoded BaseJson envelope.
 * Typed request objects cover the fee lookup, the refund save and the delivery info. The list,
 * cancel and detail calls post a map of strings.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetRefundFee;
import com.bratelin.android.entity.req.REQ_SaveDeliveryInfo;
import com.bratelin.android.entity.req.REQ_SaveRefundOrder;
import com.bratelin.android.entity.resp.RefundFeeEntity;
import com.bratelin.android.entity.resp.RefundOrderDetailEntity;
import com.bratelin.android.entity.resp.SaveRefundEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RefundOrderApi {
    // 获取退款金额
    @Headers("Content-Type:application/json")
    @POST("/api/RefundOrder/GetRefundFee")
    Observable<BaseJson<RefundFeeEntity>> getRefundFee(@Header("Authorization") String token, @Body REQ_GetRefundFee body);
    // 申请退货
    @Headers("Content-Type:application/json")
    @POST("api/RefundOrder/Save")
    Observable<BaseJson<SaveRefundEntity>> saveRefundOrder(@Header("Authorization") String token, @Body REQ_SaveRefundOrder body);
    //保存回寄信息
    @Headers("Content-Type:application/json")
    @POST("/api/RefundOrder/SaveDeliveryInfo")
    Observable<BaseJson> saveDeliveryInfo(@Header("Authorization") String token, @Body REQ_SaveDeliveryInfo body);

    // 获取用户退货列表
    @Headers("Content-Type:application/json")
    @POST("/api/RefundOrder/GetRefundOrderList")
    Observable<BaseJson<List<RefundOrderDetailEntity>>> getRefundOrderList(@Header("Authorization") String token, @Body HashMap<String, String> body);

    // 取消退货
    @Headers("Content-Type:application/json")
    @POST("/api/RefundOrder/CancelRefundOrder")
    Observable<BaseJson> cancelRefundOrder(@Header("Authorization") String token, @Body HashMap<String, String> body);

    // 获取申请退货信息
    @Headers("Content-Type:application/json")
    @POST("/api/RefundOrder/GetRefundOrderDetail")
    Observable<BaseJson<RefundOrderDetailEntity>> getRefundOrderDetail(@Header("Authorization") String token, @Body HashMap<String, String> body);
}
