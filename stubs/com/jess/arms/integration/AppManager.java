/* Stand-in for MVPArms (com.jess.arms, not served): AppManager under its full name, the same manager. */
package com.jess.arms.integration;

import android.app.Application;

public class AppManager extends com.jess.arms.b.c {
    public AppManager(Application application) {
        super(application);
    }
}
