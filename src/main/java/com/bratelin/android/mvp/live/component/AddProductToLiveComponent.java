/*
 * Declares the one method that fills in an AddProductToLiveActivity's injected dependencies.
 */
package com.bratelin.android.mvp.live.component;

import com.bratelin.android.mvp.live.ui.activity.AddProductToLiveActivity;

public interface AddProductToLiveComponent {
    void inject(AddProductToLiveActivity activity);
}
