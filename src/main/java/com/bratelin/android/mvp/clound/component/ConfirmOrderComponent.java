/*
 * Declares the injection method that DaggerConfirmOrderComponent implements for
 * ConfirmOrderActivity.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.ConfirmOrderActivity;

public interface ConfirmOrderComponent {

    void inject(ConfirmOrderActivity activity);
}
