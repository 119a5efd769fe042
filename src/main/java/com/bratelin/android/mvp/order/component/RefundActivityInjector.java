package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.RefundActivity;

/**
 * Injects the refund application screen; implemented by RefundComponentImpl.
 */
public interface RefundActivityInjector {
    void inject(RefundActivity activity);
}
