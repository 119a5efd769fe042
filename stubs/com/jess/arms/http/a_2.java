/* Stand-in for MVPArms (com.jess.arms, not served): BaseUrl, asked for the base URL when Retrofit is built. */
package com.jess.arms.http;

import okhttp3.HttpUrl;

public interface a_2 {
    HttpUrl a();
}
