/* Stand-in for MVPArms (com.jess.arms, not served): LogUtils: debug messages to the Android log. */
package com.jess.arms.d;

import android.util.Log;

public class d {
    private static final String TAG = "MVPArms";
    /** The longest piece the Android log takes in one line. */
    private static final int PIECE = 3000;

    protected d() {
    }

    /** debugInfo */
    public static void a(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** debugLongInfo: a long message goes to the log in pieces. */
    public static void b(String message) {
        String text = String.valueOf(message);
        for (int start = 0; start < text.length() || start == 0; start += PIECE) {
            Log.d(TAG, text.substring(start, Math.min(text.length(), start + PIECE)));
        }
    }
}
