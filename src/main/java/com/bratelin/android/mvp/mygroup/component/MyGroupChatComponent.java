package com.bratelin.android.mvp.mygroup.component;

import com.bratelin.android.mvp.mygroup.ui.activity.MyGroupChatActivity;
import com.bratelin.android.mvp.mygroup.ui.fragment.MyGroupChatFragment;

/**
 * 用于向指定对象注入依赖的注入器
 */

public interface MyGroupChatComponent {
    /**
     * The group's home and its chat tab share one presenter; MyGroupChatComponentImpl builds it.
     */
    void inject(MyGroupChatActivity activity);

    void inject(MyGroupChatFragment fragment);
}
