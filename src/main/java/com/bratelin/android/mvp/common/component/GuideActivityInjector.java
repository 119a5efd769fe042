package com.bratelin.android.mvp.common.component;

import com.bratelin.android.mvp.common.ui.activity.GuideActivity;

/**
 * Dagger2 GuideActivity 注入接口
 */
public interface GuideActivityInjector {

	/**
	 * 注入GuideActivity
	 * @param activity GuideActivity
	 */
	void inject(GuideActivity activity);
}
