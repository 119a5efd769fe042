/* Stand-in for MVPArms (com.jess.arms, not served): AppManager: keeps the activities that are open and starts new ones. */
package com.jess.arms.b;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    public c(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle bundle) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, android.os.Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                b(activity);
            }
        });
    }

    /** The activity in the foreground, or null. */
    public Activity a() {
        return current;
    }

    /** startActivity: from the foreground activity, or as a new task from the application. */
    public void a(Intent intent) {
        if (current != null && !current.isFinishing()) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    /** removeActivity */
    public void b(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }

    /** killActivity: finishes the open activities of this class. */
    public void b(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    /** killAll: finishes every open activity. */
    public void c() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
