/* Stand-in for MVPArms (com.jess.arms, not served): ClientModule's configuration hooks for OkHttp, Retrofit and RxCache. */
package com.jess.arms.a.b;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class f {
    private f() {
    }

    /** OkhttpConfiguration */
    public interface a {
        void a(Context context, OkHttpClient.Builder builder);
    }

    /** RetrofitConfiguration */
    public interface b {
        void a(Context context, Retrofit.Builder builder);
    }

    /** RxCacheConfiguration */
    public interface c {
        void a(Context context, io.rx_cache2.internal.k.a builder);
    }
}
