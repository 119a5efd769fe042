/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager, not served). The app registers no other
 * domain, so every request keeps the one base URL and the client is handed back unchanged. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
