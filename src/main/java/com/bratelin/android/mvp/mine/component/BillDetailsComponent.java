/*
 * Declares one method that injects a BillDetailsActivity's members.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.BillDetailsActivity;

public interface BillDetailsComponent {
    void inject(BillDetailsActivity activity);
}
