/*
 * Wires the app's network stack and lifecycle hooks into the framework interface
 * com.jess.arms.b.e. The first a hands the builder a base-URL provider, a response hook that reads
 * each JSON body for server error codes, the exception handler and the Gson, Retrofit, OkHttp and
 * RxCache configurators. The application hook stores a disabled leak watcher under the RefWatcher
 * class name, and the fragment hook later reads it back by the same key. getHttpErrorMessage is
 * shared with ResponseErrorHandler to turn HTTP status codes into messages.
 */
package com.bratelin.android.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jess.arms.a.b.o;
import com.jess.arms.http.RequestInterceptor;
import com.squareup.leakcanary.RefWatcher;
import com.bratelin.android.entity.BaseJson;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

public final class GlobalConfig implements com.jess.arms.b.e {

    /**
     * BaseUrlProvider.a() reads this on each run; because it is a mutable static, a new value
     * takes effect on the next call.
     */
    public static String serverUrl = "https://server.example:9100";

    /**
     * Chains all settings on one builder. ResponseErrorHandler gets this instance so it can reach
     * getHttpErrorMessage, and the four configurators are shared singletons.
     */
    @Override
    public void a(Context context, o.a builder) {
        builder.a(BaseUrlProvider.getInstance())//用来提供baseurl
                .a(new com.jess.arms.http.b() {
                    @Override
                    public Request a(Interceptor.Chain chain, Request request) {
                        return request;
                    }

                    @Override
                    public Response a(String httpResult, Interceptor.Chain chain, Response response) {

                        try {
                            // Skips empty bodies and any body whose content type
                            // RequestInterceptor.b rejects, so Gson only sees bodies that pass
                            // that check.
                            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.b
                                    (response.body().contentType())) {

                                Gson gson = new Gson();

                                // Parses into the raw BaseJson envelope; only code, message and
                                // success are used.
                                BaseJson json = gson.fromJson(httpResult, BaseJson.class);
                                if (json != null && json.getCode() != null) {
                                    // Code "40001" posts true under TAG_RELOGIN and also passes
                                    // the message on. Any other failed envelope only passes the
                                    // message, and a successful one does nothing.
                                    if (json.getCode().equals("40001")) {
                                        EventBus.getDefault().post(true, "TAG_RELOGIN");//重新登录
                                        com.jess.arms.d.a.a(json.getMessage());
                                    } else if (!json.isSuccess()) {
                                        com.jess.arms.d.a.a(json.getMessage());
                                    }
                                } else if (httpResult.contains("error")) {
                                    com.bratelin.android.entity.Error error = gson.fromJson(httpResult, com.bratelin.android.entity.Error.class);
                                    com.jess.arms.d.a.a(error.getError());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return response;
                    }
                })
                .a(ResponseErrorHandler.create(this))
                .a(GsonConfigurator.getInstance())
                .a(RetrofitConfigurator.getInstance())
                .a(OkHttpConfigurator.getInstance())
                .a(RxCacheConfigurator.getInstance());
    }

    @Override
    public void a(Context context, List<com.jess.arms.base.delegate.c> lifecycles) {
        lifecycles.add(new com.jess.arms.base.delegate.c() {

            @Override
            public void a(Application application) {

                // Sets up logging and ButterKnife debug output, then stores RefWatcher.DISABLED
                // under the RefWatcher class name. onFragmentDestroyed reads that key, so this
                // must run before any fragment is destroyed.
                com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
                ButterKnife.setDebug(true);

                //中止内存泄露检测
                com.jess.arms.d.a.c(application).i().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
            }

            @Override
            public void a(Context context) {

            }

            @Override
            public void b(Application application) {

            }
        });
    }

    @Override
    public void b(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        // Logs every activity event through Logger; only onActivityStarted does anything more.
        list.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityStarted");
                // After the first start, the isInitToolbar extra is true on the activity's intent;
                // later starts find it set and leave it alone.
                if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
                    activity.getIntent().putExtra("isInitToolbar", true);
                }


            }

            @Override
            public void onActivityResumed(Activity activity) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityStopped");
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                com.orhanobut.logger.Logger.d(activity + " - onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                com.orhanobut.logger.Logger.d(activity + " - onActivityDestroyed");
            }
        });

    }

    @Override
    public void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

        // Every created fragment is retained, and every destroyed one is handed to the watcher
        // stored at startup.
        list.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // setRetainInstance keeps the same fragment object when its activity is recreated
                // for a configuration change.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                // Looks up the watcher by the key stored in the application hook. While that value
                // is RefWatcher.DISABLED, watch does nothing.
                RefWatcher refWatcher = (RefWatcher) com.jess.arms.d.a.c(fragment.getActivity()).i().get
                        (RefWatcher.class.getName());
                refWatcher.watch(fragment);
            }
        });
    }

    //系统错误
    final String getHttpErrorMessage(HttpException e) {

        // Only 500, 404, 403 and 307 get a message. For example, 502 gives an empty string, which
        // ResponseErrorHandler treats as nothing to show.
        if (e.code() == 500) {
            return "服务器发生错误";
        } else if (e.code() == 404) {
            return "请求地址不存在";
        } else if (e.code() == 403) {
            return "请求被服务器拒绝";
        } else if (e.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return "";
        }
    }
}
