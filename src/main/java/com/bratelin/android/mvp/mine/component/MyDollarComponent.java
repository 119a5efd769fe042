/*
 * Declares one method that injects a MyDollarActivity's members.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.MyDollarActivity;

public interface MyDollarComponent {
    void inject(MyDollarActivity activity);
}
