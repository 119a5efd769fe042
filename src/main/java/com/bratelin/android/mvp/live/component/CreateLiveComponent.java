/*
 * Declares the one method that fills in a CreateLiveActivity's injected dependencies.
 */
package com.bratelin.android.mvp.live.component;

import com.bratelin.android.mvp.live.ui.activity.CreateLiveActivity;

public interface CreateLiveComponent {
    void inject(CreateLiveActivity activity);

}
