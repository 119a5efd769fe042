package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.OrderGroupActivity;
import com.bratelin.android.mvp.order.ui.fragment.OrderGroupFragment;

/**
 * Injects the order list screen and each of its status pages; implemented by DaggerOrderGroupComponent.
 */
public interface OrderGroupInjector {
    void inject(OrderGroupActivity activity);

    void inject(OrderGroupFragment fragment);
}
