/*
 * Component interface exposing a single member-injection entry point for the settings screen.
 */
package com.bratelin.android.mvp.mine.component;

import com.bratelin.android.mvp.mine.ui.activity.MineSettingActivity;

/**
 * One inject target: MineSettingActivity.
 */
public interface MineSettingComponent {
    void inject(MineSettingActivity activity);
}
