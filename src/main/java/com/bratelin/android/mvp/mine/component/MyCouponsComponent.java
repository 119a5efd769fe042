/*
 * Exposes injectMyCoupons, a named injection method for a MyCouponsFragment.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.fragment.MyCouponsFragment;

public interface MyCouponsComponent {
    void injectMyCoupons(MyCouponsFragment fragment);
}
