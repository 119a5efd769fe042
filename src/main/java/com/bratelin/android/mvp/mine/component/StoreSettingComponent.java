/*
 * Injects both StoreSettingActivity and ChangeStroeInfoActivity, with the overload picked by the
 * argument's static type.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.ChangeStroeInfoActivity;
import com.bratelin.android.mvp.mine.ui.activity.StoreSettingActivity;

public interface StoreSettingComponent {
    void inject(StoreSettingActivity activity);
    void inject(ChangeStroeInfoActivity activity);
}
