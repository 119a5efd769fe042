/* Stand-in for MVPArms (com.jess.arms, not served): RequestInterceptor: hands each request and its readable response body to the GlobalHttpHandler. */
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final b handler;

    public RequestInterceptor(b handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.a(chain, chain.request());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (handler == null || body == null || !b(body.contentType())) {
            return response;
        }
        String text = response.peekBody(Long.MAX_VALUE).string();
        return handler.a(text, chain, response);
    }

    /** Whether a body of this type is text that can be read: json, xml, plain text or html. */
    public static boolean b(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html");
    }
}
