/*
 * Turns a failed request's Throwable into a short message chosen by exception type. It reuses
 * GlobalConfig.getHttpErrorMessage for HTTP status errors and passes any non-empty message to
 * com.jess.arms.d.a.b.
 */
package com.bratelin.android.common;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

final class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * Kept only to reach the package-private getHttpErrorMessage.
     */
    private final GlobalConfig config;

    private ResponseErrorHandler(GlobalConfig config) {
        this.config = config;
    }

    public static ResponseErrorListener create(GlobalConfig config) {
        return new ResponseErrorHandler(config);
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {

        com.orhanobut.logger.Logger.d("Catch-Error: %s", t.getMessage());
        String errMessage = "";
        // A throwable outside the listed types leaves errMessage empty; for example, a plain
        // IOException shows nothing.
        if (t instanceof UnknownHostException) {
            errMessage = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            errMessage = "请求网络超时";
        } else if (t instanceof HttpException) {
            errMessage = config.getHttpErrorMessage((HttpException) t);
        } else if (
                t instanceof JsonParseException //包含 GsonJsonSyntaxException|JsonSyntaxException
                        || t instanceof ParseException
                        || t instanceof JSONException
                        || t instanceof JsonIOException) {
            // The ParseException checked here is android.net.ParseException, so
            // java.text.ParseException does not match this branch.
            errMessage = "数据解析错误";
        }
        // An empty message, whether from an unmatched type or an unmapped HTTP code, skips b
        // entirely.
        if (!TextUtils.isEmpty(errMessage)) {
            com.jess.arms.d.a.b(errMessage);
        }
    }
}
