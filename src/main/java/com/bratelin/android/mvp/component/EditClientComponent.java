/*
 * Declares the single call that fills an EditClientActivity's injected fields.
 */
package com.bratelin.android.mvp.component;

import com.bratelin.android.mvp.client.ui.activity.EditClientActivity;

public interface EditClientComponent {
    void inject(EditClientActivity activity);
}
