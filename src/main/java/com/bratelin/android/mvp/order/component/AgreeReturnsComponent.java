/*
 * Declares the single injection entry point that fills an AgreeReturnsFragment's dependencies.
 */
package com.bratelin.android.mvp.order.component;

import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment;

/**
 * 同意退货
 */
public interface AgreeReturnsComponent {
    void inject(AgreeReturnsFragment fragment);
}
