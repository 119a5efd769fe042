/* Stand-in for ProgressManager (me.jessyan.progressmanager, not served). The app registers no progress
 * listener, so the client it is given is handed back unchanged. */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class b {
    private static final b INSTANCE = new b();

    /** getInstance */
    public static b a() {
        return INSTANCE;
    }

    /** with */
    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
