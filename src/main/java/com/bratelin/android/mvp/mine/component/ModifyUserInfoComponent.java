/*
 * Provides one injection method for ModifyUserInfoActivity.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.ModifyUserInfoActivity;

public interface ModifyUserInfoComponent {
    void inject(ModifyUserInfoActivity activity);
}
