/*
 * Declares the two injection entry points that DaggerPasswordComponent implements, one per
 * activity, both served there by one shared presenter.
 */
package com.bratelin.android.mvp.common.component;

import com.bratelin.android.mvp.common.ui.activity.ChangePasswordActivity;
import com.bratelin.android.mvp.common.ui.activity.SendSmsCodeActivity;

public interface PasswordComponent {

    void injectSendSmsCode(SendSmsCodeActivity activity);

    void injectChangePassword(ChangePasswordActivity activity);
}
