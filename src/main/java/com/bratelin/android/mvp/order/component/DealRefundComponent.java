package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.DealRefundActivity;

/**
 * Injects the refund screen; implemented by DaggerDealRefundComponent.
 */
public interface DealRefundComponent {
    void inject(DealRefundActivity activity);
}
