package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.ui.activity.EnterGroupReviewActivity;

/**
 * 用于向指定对象注入依赖的注入器
 */

public interface EnterGroupReviewComponent {
    /**
     * Gives the activity its presenter; EnterGroupReviewComponentImpl builds it.
     */
    void inject(EnterGroupReviewActivity activity);
}
