package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.fragment.RefuseRefundFragment;

/**
 * Injects the refused-refund page; implemented by RefuseRefundComponentImpl.
 */
public interface RefuseRefundFragmentInjector {
    void inject(RefuseRefundFragment fragment);
}
