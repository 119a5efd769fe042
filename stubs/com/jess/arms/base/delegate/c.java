/* Stand-in for MVPArms (com.jess.arms, not served): AppLifecycles. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface c {
    /** attachBaseContext */
    void a(Context context);

    /** onCreate */
    void a(Application application);

    /** onTerminate */
    void b(Application application);
}
