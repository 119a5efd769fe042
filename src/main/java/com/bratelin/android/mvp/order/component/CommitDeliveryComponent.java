/*
 * Declares the single injection entry point that fills a CommitDeliveryFragment's dependencies.
 */
package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.fragment.CommitDeliveryFragment;

/**
 * 填写快递单号
 */
public interface CommitDeliveryComponent {
    void inject(CommitDeliveryFragment fragment);
}
