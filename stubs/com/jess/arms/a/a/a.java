/* Stand-in for MVPArms (com.jess.arms, not served): AppComponent, what the Dagger components take from the app. */
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a {
    Application a();

    /** The repository manager. */
    com.jess.arms.integration.IRepositoryManager b();

    RxErrorHandler c();

    /** The image loader. */
    com.jess.arms.http.imageloader.ImageLoader e();

    Gson f();

    /** The app manager. */
    com.jess.arms.integration.AppManager h();

    /** Extras shared across the app. */
    Map<String, Object> i();
}
