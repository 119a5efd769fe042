/*
 * Sets up process-wide state at startup. It installs MultiDex, publishes the Application through a
 * static instance, copies the API base URL into GlobalConfig, creates and registers the static
 * IWXAPI handle, and sets the MobclickAgent scenario type. Both getInstance() and api return null
 * until onCreate has run.
 */
package com.bratelin.android;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.jess.arms.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.bratelin.android.api2.ApiConfig;
import com.bratelin.android.common.GlobalConfig;

public class App extends BaseApplication {
    public static IWXAPI api;

    protected static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This has to come before the next statement. ApiConfig.baseUrl is initialized on first
        // access by calling App.getInstance(), which would still return null if this line came
        // later.
        instance = this;

        //注册网络远程地址
        GlobalConfig.serverUrl = ApiConfig.baseUrl;

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
