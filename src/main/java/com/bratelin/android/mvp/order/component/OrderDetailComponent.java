package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.OrderDetailActivity;

/**
 * Injects the order detail screen; implemented by DaggerOrderDetailComponent.
 */
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
