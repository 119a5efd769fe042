/* Stand-in for MVPArms (com.jess.arms, not served): DataHelper under its full name, the same preferences. */
package com.jess.arms.utils;

import android.content.Context;

public class DataHelper extends com.jess.arms.d.c {
    /** The string kept under the key, or null. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /** Drops the key from the preferences. */
    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}
