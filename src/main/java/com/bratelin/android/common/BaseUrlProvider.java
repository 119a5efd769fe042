/*
 * Singleton that supplies the base URL by parsing GlobalConfig.serverUrl on every call to a(), so
 * later calls see a changed serverUrl. HttpUrl.parse yields null for a string that is not an http
 * or https URL.
 */
package com.bratelin.android.common;

import com.jess.arms.http.a_2;

import okhttp3.HttpUrl;

final class BaseUrlProvider implements a_2 {

    private static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

    private BaseUrlProvider() {
    }

    public static a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public HttpUrl a() {
        return HttpUrl.parse(GlobalConfig.serverUrl);
    }
}
