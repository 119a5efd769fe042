/*
 * Adapts AgreeReturnsFragment's OnKuaidiSelectedListener to a static handler. create pairs one
 * DealRefundActivity with one fragment, and each onKuaidiSelected call passes that pair and the
 * chosen name to DealRefundActivity.showDeliveryForm.
 */
package com.bratelin.android.mvp.order.ui.activity;

import com.bratelin.android.mvp.order.ui.fragment.AgreeReturnsFragment;

final class CauseSelectCallback implements AgreeReturnsFragment.OnKuaidiSelectedListener {
    private final DealRefundActivity activity;
    private final AgreeReturnsFragment fragment;

    private CauseSelectCallback(DealRefundActivity activity, AgreeReturnsFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static AgreeReturnsFragment.OnKuaidiSelectedListener create(DealRefundActivity activity, AgreeReturnsFragment fragment) {
        return new CauseSelectCallback(activity, fragment);
    }

    @Override
    public void onKuaidiSelected(String comName) {
        DealRefundActivity.showDeliveryForm(activity, fragment, comName);
    }
}
