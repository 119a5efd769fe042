/* Stand-in for MVPArms (com.jess.arms, not served): GlobalHttpHandler, called by RequestInterceptor around each request. */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b {
    /** Before the request goes out. */
    Request a(Interceptor.Chain chain, Request request);

    /** After the response came back, with its body read as text. */
    Response a(String httpResult, Interceptor.Chain chain, Response response);
}
