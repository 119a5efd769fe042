/* Stand-in for MVPArms (com.jess.arms, not served): BaseApplication, which hands its lifecycle to the AppDelegate. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.delegate.AppDelegate;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private AppDelegate delegate;

    public static BaseApplication instance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        delegate = new AppDelegate(base);
        delegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        delegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        delegate.onTerminate(this);
    }

    /**
     * No check here, unlike MVPArms, whose Preconditions reject a null delegate with a message
     * naming AppDelegate.
     */
    public com.jess.arms.di.component.AppComponent getAppComponent() {
        return delegate.getAppComponent();
    }
}
