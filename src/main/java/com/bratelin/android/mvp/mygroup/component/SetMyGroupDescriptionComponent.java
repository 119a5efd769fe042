/*
 * Declares the single method that fills a SetMyGroupDescriptionActivity's injected members.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.ui.activity.SetMyGroupDescriptionActivity;

/**
 * 用于向指定对象注入依赖的注入器
 */

public interface SetMyGroupDescriptionComponent {
    void inject(SetMyGroupDescriptionActivity activity);
}
