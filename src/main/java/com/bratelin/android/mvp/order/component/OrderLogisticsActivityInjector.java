package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.OrderLogisticsActivity;

/**
 * Injects the delivery track screen; implemented by OrderLogisticsComponentImpl.
 */
public interface OrderLogisticsActivityInjector {
    void inject(OrderLogisticsActivity activity);
}
