package com.bratelin.android.util;

import android.widget.Toast;

import com.bratelin.android.App;

/**
 * Short toasts from places that have no context of their own, shown through the application.
 */
public class ToastUtils {

    public static void showToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
