/* Stand-in for MVPArms (com.jess.arms, not served): ConfigModule, read from the manifest's meta-data. */
package com.jess.arms.b;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.List;

public interface e {
    /** Fills the global configuration's builder. */
    void a(Context context, com.jess.arms.a.b.o.a builder);

    /** Adds the app lifecycles. */
    void a(Context context, List<com.jess.arms.base.delegate.c> lifecycles);

    void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
