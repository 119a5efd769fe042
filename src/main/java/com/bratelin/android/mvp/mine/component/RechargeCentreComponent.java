/*
 * Declares one method that injects a RechargeCentreActivity's members.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.RechargeCentreActivity;

public interface RechargeCentreComponent {
    void inject(RechargeCentreActivity activity);
}
