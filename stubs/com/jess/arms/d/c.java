/* Stand-in for MVPArms (com.jess.arms, not served): DataHelper: strings kept in the app's shared preferences. */
package com.jess.arms.d;

import android.content.Context;
import android.content.SharedPreferences;

public class c {
    protected static final String SP_NAME = "config";

    protected c() {
    }

    /** setStringSF */
    public static void a(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** saveDeviceData: the object serialized and kept as Base64 text. */
    public static void a(Context context, String key, Object value) {
        try (java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
             java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            a(context, key, android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
    }

    protected static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
