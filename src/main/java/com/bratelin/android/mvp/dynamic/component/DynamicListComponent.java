/*
 * Declares injection of DynamicListFragment; DaggerDynamicListComponent supplies the
 * implementation through its Builder.
 */
package com.bratelin.android.mvp.dynamic.component;

import com.bratelin.android.mvp.dynamic.ui.fragment.DynamicListFragment;

public interface DynamicListComponent {
    void inject(DynamicListFragment fragment);
}
