/* Stand-in for MVPArms (com.jess.arms, not served): ArmsUtils under its full name, the same helpers. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

public class ArmsUtils extends com.jess.arms.d.a {
    public static void makeText(Context context, String text) {
        a(context, text);
    }

    public static void snackbarText(String text) {
        b(text);
    }

    public static void startActivity(Intent intent) {
        a(intent);
    }
}
