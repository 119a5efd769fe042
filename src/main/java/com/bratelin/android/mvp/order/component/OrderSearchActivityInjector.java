package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.OrderSearchActivity;

/**
 * Injects the order search screen; implemented by OrderSearchComponentImpl.
 */
public interface OrderSearchActivityInjector {
    void inject(OrderSearchActivity activity);
}
