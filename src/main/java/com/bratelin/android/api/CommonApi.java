/*
 * Retrofit calls shared across features: fetching an OAuth2 token and uploading an image.
 */
package com.bratelin.android.api;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.Token;
import com.bratelin.android.entity.resp.UploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonApi {
    /**
     * Credentials go as form fields instead of an Authorization header, and the reply is parsed
     * straight into Token, not wrapped in BaseJson.
     */
    @POST("/oauth2/token")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    Observable<Token> requestToken(
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("scope") String scope
    );

    /**
     * This is a multipart upload of exactly one part, and the caller builds that
     * MultipartBody.Part with its form name and file body.
     */
    @POST("/api/Common/UploadImg")
    @Multipart
    Observable<BaseJson<UploadEntity>> uploadImage(
            @Header("Authorization") String auth,
            @Part MultipartBody.Part body
    );

}
