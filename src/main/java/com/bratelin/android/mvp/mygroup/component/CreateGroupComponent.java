/*
 * Declares the single method that fills a CreateGroupActivity's injected members.
 */
package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.ui.activity.CreateGroupActivity;

/**
 * 用于向指定对象注入依赖的注入器
 */

public interface CreateGroupComponent {
    void inject(CreateGroupActivity activity);
}
