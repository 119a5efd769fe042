/*
 * Declares the single injection entry point that fills a CommitDeliverySuccessFragment's
 * dependencies.
 */
package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.fragment.CommitDeliverySuccessFragment;

/**
 * 已发货
 */
public interface GoodsFragmentComponent {
    void inject(CommitDeliverySuccessFragment fragment);
}
