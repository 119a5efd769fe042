/*
 * Declares the single call that fills a MyClientActivity's injected fields.
 */
package com.bratelin.android.mvp.component;

import com.bratelin.android.mvp.client.ui.activity.MyClientActivity;

public interface MyClientComponent {
    void inject(MyClientActivity activity);
}
