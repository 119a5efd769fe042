package com.bratelin.android.mvp.common.component;

import com.bratelin.android.mvp.common.ui.activity.LoginActivity;

/**
 * Dagger2 LoginActivity 注入接口
 */
public interface LoginActivityInjector {

	/**
	 * 注入LoginActivity
	 * @param activity LoginActivity
	 */
	void inject(LoginActivity activity);
}
