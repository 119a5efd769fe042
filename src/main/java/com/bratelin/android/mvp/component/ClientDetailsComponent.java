/*
 * Declares the single call that fills a ClientDetailsActivity's injected fields.
 */
package com.bratelin.android.mvp.component;

import com.bratelin.android.mvp.client.ui.activity.ClientDetailsActivity;

public interface ClientDetailsComponent {
    void inject(ClientDetailsActivity activity);
}
