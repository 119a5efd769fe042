package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.activity.SelectRefundsActivity;

/**
 * Injects the screen that chooses the goods to return; implemented by SelectRefundsComponentImpl.
 */
public interface SelectRefundsActivityInjector {
    void inject(SelectRefundsActivity activity);
}
