/*
 * Declares the single injection entry point that fills an AddProductToStoreActivity's injected
 * members.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity;

public interface AddProductToStoreComponent {
    void inject(AddProductToStoreActivity activity);
}
