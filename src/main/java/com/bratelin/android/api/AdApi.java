/*
 * Retrofit declaration of the ad-list GET, which sends the caller's Authorization string and puts
 * the type filter in the query string.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.ADEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface AdApi {
    /**
     * Retrofit leaves the type parameter out of the URL when it is null.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/ADPosition/Getadlist")
    Observable<BaseJson<List<ADEntity>>> getAdList(
            @Header("Authorization") String auth,
            @Query("type") String type
    );
}
