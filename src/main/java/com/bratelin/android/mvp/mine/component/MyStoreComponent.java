/*
 * Provides one injection method for MyStoreActivity.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.MyStoreActivity;

public interface MyStoreComponent {
    void inject(MyStoreActivity activity);
}
