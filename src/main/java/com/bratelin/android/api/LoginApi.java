/*
 * Single Retrofit GET that sends the caller's Authorization string to the account endpoint and
 * gets back a String payload inside BaseJson.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface LoginApi {

    @Headers("Content-Type:application/json")
    @GET("/api/Account/GetMemberLoginForOtherApplication")
    Observable<BaseJson<String>> getMemberLoginForOtherApplication(
            @Header("Authorization") String auth
    );
}
