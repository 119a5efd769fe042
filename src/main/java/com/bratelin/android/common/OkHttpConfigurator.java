/*
 * Singleton that tunes, in place, the OkHttp client builder it is given.
 */
package com.bratelin.android.common;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

final class OkHttpConfigurator implements com.jess.arms.a.b.f.a{

    private static final OkHttpConfigurator INSTANCE = new OkHttpConfigurator();

    private OkHttpConfigurator() {
    }

    public static com.jess.arms.a.b.f.a getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Context context, OkHttpClient.Builder builder) {
        // Only the write timeout is set here; connect and read timeouts keep OkHttp's defaults.
        // Both calls below wrap this same builder, so they only affect clients built after this
        // runs.
        builder.writeTimeout(10, TimeUnit.SECONDS);
        //监听 Retrofit/Okhttp 上传下载进度
        me.jessyan.progressmanager.b.a().a(builder);

        //让 RetrofitUrlManager 管理 baseurl 的切换
        RetrofitUrlManager.getInstance().with(builder);

    }
}
