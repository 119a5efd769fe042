/*
 * Declares the injection method for a MyInviteFragment.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.fragment.MyInviteFragment;

public interface MyInviteComponent {
    void inject(MyInviteFragment fragment);
}
