/*
 * Declares injection of PostDynamicActivity, implemented by DaggerPostDynamicComponent and
 * obtained from its Builder.
 */
package com.bratelin.android.mvp.dynamic.component;

import com.bratelin.android.mvp.dynamic.ui.activity.PostDynamicActivity;

public interface PostDynamicComponent {
    void inject(PostDynamicActivity activity);

}
