/*
 * Retrofit calls for goods: the classification tree, paged lists from several sources, one goods
 * detail, and saving or deleting goods in the member's shop. Paged queries take either typed
 * request objects or plain maps as JSON bodies, and every call returns its payload inside
 * BaseJson. Some paths start with a slash and resolve from the host root, while the rest resolve
 * relative to the base URL.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetCloundGoodsList;
import com.bratelin.android.entity.req.REQ_GetGoodsGroup;
import com.bratelin.android.entity.resp.CloundShopGoodsListEntity;
import com.bratelin.android.entity.resp.GoodsClassfyListEntity;
import com.bratelin.android.entity.resp.GoodsDetailEntity;
import com.bratelin.android.entity.resp.GroupGoodsListEntity;
import com.bratelin.android.entity.resp.MemberShopGoodsPageListEntity;
import com.bratelin.android.entity.resp.SelectGoodsPageListEntity;
import com.bratelin.android.entity.resp.ShopGoodsPageListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GoodsApi {
    /**
     * This returns the whole classify tree in one list, with no paging and no body.
     */
    @GET("api/Goods/GetClassifyTreeList")
    @Headers("Content-Type:application/json")
    Observable<BaseJson<List<GoodsClassfyListEntity>>> getClassifyTreeList(
            @Header("Authorization") String auth
    );

    /**
     * Paging and filters come from REQ_GetCloundGoodsList, and the reply is one page parsed as
     * CloundShopGoodsListEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Goods/GetCloudShopGoodsPageList")
    Observable<BaseJson<CloundShopGoodsListEntity>> getCloudShopGoodsPageList(
            @Header("Authorization") String auth
            , @Body REQ_GetCloundGoodsList body
    );

    /**
     * Same pattern with REQ_GetGoodsGroup, and the reply is parsed as GroupGoodsListEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Goods/GetAppGoodsPageList")
    Observable<BaseJson<GroupGoodsListEntity>> getAppGoodsPageList(
            @Header("Authorization") String auth
            , @Body REQ_GetGoodsGroup body
    );

    /**
     * The detail lookup key goes in a String map body rather than in the path or query.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Goods/GetCloudShopGoodsDetail")
    Observable<BaseJson<GoodsDetailEntity>> getCloudShopGoodsDetail(
            @Header("Authorization") String auth
            , @Body HashMap<String,String> body
    );

    @POST("/api/Goods/GetMemberShopGoodsPageList")
    Observable<BaseJson<ShopGoodsPageListEntity>> getMemberShopGoodsPageList(
            @Header("Authorization") String auth,
            @Body Map<String, String> body
    );

    @Headers("Content-Type:application/json")
    @POST("/api/Goods/GetSelectGoodsPageList")
    Observable<BaseJson<SelectGoodsPageListEntity>> getSelectGoodsPageList(
            @Header("Authorization") String auth,
            @Body Map<String, String> body
    );

    /**
     * Save and delete both take a String map and return only a String payload in BaseJson.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Goods/SaveMemberShopGoods")
    Observable<BaseJson<String>> saveMemberShopGoods(
            @Header("Authorization") String auth,
            @Body Map<String, String> body
    );

    @Headers("Content-Type:application/json")
    @POST("/api/Goods/DeleteMemberShopGoods")
    Observable<BaseJson<String>> deleteMemberShopGoods(
            @Header("Authorization") String auth,
            @Body Map<String, String> body
    );

    /**
     * The Object-valued map lets fields that are not strings go in the same body, and the reply is
     * read as MemberShopGoodsPageListEntity.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Goods/GetMemberShopGoodsPageList")
    Observable<BaseJson<MemberShopGoodsPageListEntity>> getMemberShopGoodsPageListByParams(
            @Header("Authorization") String auth,
            @Body Map<String, Object> body
    );

    /**
     * This uses the same body and response types as the previous call, on the MemberInformation
     * path.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Goods/GetMemberInformationGoodsPageList")
    Observable<BaseJson<MemberShopGoodsPageListEntity>> getMemberInformationGoodsPageList(
            @Header("Authorization") String auth,
            @Body Map<String, Object> body
    );
}
