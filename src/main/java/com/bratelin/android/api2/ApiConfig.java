/*
 * Holds the server base URL, chosen once on first access from the DEBUG_SERVICE boolean resource,
 * so App.instance must already be set by then.
 */
package com.bratelin.android.api2;

import com.bratelin.android.App;
import com.bratelin.android.R;

public interface ApiConfig {
    String baseUrl = App.getInstance().getResources().getBoolean(R.bool.DEBUG_SERVICE)
            ? "https://dev.example:9440"
            : "https://api.example";
}
