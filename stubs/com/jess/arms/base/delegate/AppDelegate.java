/* Stand-in for MVPArms (com.jess.arms, not served): AppDelegate. It reads the ConfigModules named in the manifest's
 * meta-data (value "ConfigModule"), builds the app component from their configuration, and runs their
 * app, activity and fragment lifecycles. Views bound by the activity and fragment bases are unbound once the
 * activity's onDestroy, or the fragment's onDestroyView, has returned. */
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.a.b.o;
import com.jess.arms.b.e;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppDelegate {
    private final List<e> modules = new ArrayList<>();
    private final List<c> appLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
    private com.jess.arms.di.component.AppComponent appComponent;

    public AppDelegate(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((e) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception ex) {
            throw new RuntimeException("Unable to read the ConfigModules", ex);
        }
        for (e module : modules) {
            module.a(context, appLifecycles);
            module.b(context, activityLifecycles);
            module.c(context, fragmentLifecycles);
        }
    }

    public void attachBaseContext(Context base) {
        for (c lifecycle : appLifecycles) {
            lifecycle.a(base);
        }
    }

    public void onCreate(Application application) {
        o.a builder = new o.a();
        for (e module : modules) {
            module.a(application, builder);
        }
        // No ComponentCallbacks are registered here, so, unlike MVPArms' AppDelegate, nothing in
        // this stub reacts to low memory or to configuration changes.
        appComponent = new Component(application, builder.build());
        for (Application.ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        application.registerActivityLifecycleCallbacks(new FragmentLifecycles());
        for (c lifecycle : appLifecycles) {
            lifecycle.a(application);
        }
    }

    /**
     * Only the app lifecycles run here; the activity callbacks registered in onCreate stay
     * registered, whereas MVPArms' AppDelegate unregisters them, and its component callbacks, on
     * terminate.
     */
    public void onTerminate(Application application) {
        for (c lifecycle : appLifecycles) {
            lifecycle.b(application);
        }
    }

    public com.jess.arms.di.component.AppComponent getAppComponent() {
        return appComponent;
    }

    /** Registers the modules' fragment lifecycles, and the unbinding of the fragments' views, with each activity that
     * hosts fragments; unbinds the activity's views. */
    private final class FragmentLifecycles implements Application.ActivityLifecycleCallbacks {
        private final FragmentManager.FragmentLifecycleCallbacks views = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager manager, Fragment fragment) {
                if (fragment instanceof com.jess.arms.base.e) {
                    ((com.jess.arms.base.e<?>) fragment).unbind();
                }
            }
        };

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .registerFragmentLifecycleCallbacks(callbacks, true);
                }
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(views, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPostDestroyed(Activity activity) {
            if (activity instanceof com.jess.arms.base.b) {
                ((com.jess.arms.base.b<?>) activity).unbind();
            }
        }
    }

    /** The app component, built once from the global configuration. */
    private static final class Component implements com.jess.arms.di.component.AppComponent {
        private final Application application;
        private final Gson gson;
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler errorHandler;
        /**
         * Built with no image loading strategy: this stub ignores any strategy set in the global
         * configuration, which MVPArms passes on to its ImageLoader.
         */
        private final ImageLoader imageLoader = new ImageLoader();
        private final AppManager appManager;
        private final Map<String, Object> extras = new HashMap<>();

        Component(Application application, o config) {
            this.application = application;
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration != null) {
                config.gsonConfiguration.a(application, gsonBuilder);
            }
            gson = gsonBuilder.create();
            OkHttpClient.Builder okhttp = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor(config.httpHandler));
            if (config.okhttpConfiguration != null) {
                config.okhttpConfiguration.a(application, okhttp);
            }
            io.rx_cache2.internal.k.a rxCache = new io.rx_cache2.internal.k.a();
            if (config.rxCacheConfiguration != null) {
                config.rxCacheConfiguration.a(application, rxCache);
            }
            File cacheDir = new File(application.getCacheDir(), "RxCache");
            cacheDir.mkdirs();
            // Retrofit is built when the first service is asked for, with the base URL of that moment.
            repositoryManager = new RepositoryManager(() -> {
                Retrofit.Builder retrofit = new Retrofit.Builder()
                        .baseUrl(config.baseUrl.a())
                        .client(okhttp.build())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson));
                if (config.retrofitConfiguration != null) {
                    config.retrofitConfiguration.a(application, retrofit);
                }
                return retrofit.build();
            }, rxCache.build(cacheDir));
            errorHandler = RxErrorHandler.builder().with(application).responseErrorListener(config.errorListener).build();
            appManager = new AppManager(application);
        }

        @Override
        public Application a() {
            return application;
        }

        @Override
        public IRepositoryManager b() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler c() {
            return errorHandler;
        }

        @Override
        public ImageLoader e() {
            return imageLoader;
        }

        @Override
        public Gson f() {
            return gson;
        }

        @Override
        public AppManager h() {
            return appManager;
        }

        @Override
        public Map<String, Object> i() {
            return extras;
        }
    }
}
