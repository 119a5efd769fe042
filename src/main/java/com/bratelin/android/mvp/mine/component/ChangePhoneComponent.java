/*
 * Declares the injection method used by ChangePhoneActivity.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.ChangePhoneActivity;

public interface ChangePhoneComponent {
    void inject(ChangePhoneActivity activity);
}
