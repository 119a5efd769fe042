package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.ui.fragment.GroupReviewFragment;

/**
 * 用于向指定对象注入依赖的注入器
 */

public interface GroupReviewComponent {
    /**
     * Gives the fragment its presenter; GroupReviewComponentImpl builds it.
     */
    void inject(GroupReviewFragment fragment);
}
