/*
 * Declares one method that fills a ConfirmSuccessActivity's injected members.
 */
package com.bratelin.android.mvp.clound.component;

import com.bratelin.android.mvp.clound.ui.activity.ConfirmSuccessActivity;

public interface ConfirmSuccessComponent {

    void inject(ConfirmSuccessActivity activity);
}
