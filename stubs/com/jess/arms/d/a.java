/* Stand-in for MVPArms (com.jess.arms, not served): ArmsUtils. Messages show as toasts on the app. */
package com.jess.arms.d;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public class a {
    protected a() {
    }

    /** obtainAppComponentFromContext */
    public static com.jess.arms.a.a.a c(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /** makeText */
    public static void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** snackbarTextWithLong */
    public static void a(String text) {
        Toast.makeText(application(), text, Toast.LENGTH_LONG).show();
    }

    /** snackbarText */
    public static void b(String text) {
        Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
    }

    /** startActivity, through the AppManager. */
    public static void a(Intent intent) {
        c(application()).h().a(intent);
    }

    private static Context application() {
        return BaseApplication.instance();
    }
}
