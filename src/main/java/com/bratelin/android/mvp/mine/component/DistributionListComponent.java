/*
 * Declares one method that injects the dependencies of a DistributionListFragment.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.fragment.DistributionListFragment;

public interface DistributionListComponent {
    void injectDistributionList(DistributionListFragment fragment);
}
