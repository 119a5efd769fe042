/*
 * Declares the injection method used by SendDollarActivity.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.SendDollarActivity;

public interface SendDollarComponent {
    void inject(SendDollarActivity activity);
}
