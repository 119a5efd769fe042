/*
 * Retrofit endpoints for saved addresses and the region dropdown, each sending the caller's
 * Authorization string and returning its payload inside BaseJson.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_AddAddress;
import com.bratelin.android.entity.resp.AddressEntity;
import com.bratelin.android.entity.resp.RegionEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AddressApi {
    /**
     * A POST that sends no body, only the Authorization header.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Address/GetList")
    Observable<BaseJson<List<AddressEntity>>> getAddressList(
            @Header("Authorization") String auth
    );

    @Headers("Content-Type:application/json")
    @POST("/api/Address/Save")
    Observable<BaseJson<String>> saveAddress(
            @Header("Authorization") String auth,
            @Body REQ_AddAddress body
    );

    /**
     * Region lookups send a String-to-String map as the JSON body, and the caller fills in its
     * keys.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/Dropdown/GetRegionList")
    Observable<BaseJson<List<RegionEntity>>> getRegionListByMap(
            @Header("Authorization") String auth,
            @Body HashMap<String, String> body
    );

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root.
     */
    @Headers("Content-Type:application/json")
    @POST("api/Address/GetAddRessIsDefault")
    Observable<BaseJson<AddressEntity>> getDefaultAddress(
            @Header("Authorization") String auth
    );
}
