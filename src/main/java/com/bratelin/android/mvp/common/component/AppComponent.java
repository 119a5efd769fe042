package com.bratelin.android.mvp.common.component;

import com.bratelin.android.mvp.common.ui.activity.MainActivity;
import com.bratelin.android.mvp.common.ui.fragment.ChatFragment;
import com.bratelin.android.mvp.common.ui.fragment.CloudFragment;
import com.bratelin.android.mvp.common.ui.fragment.HomeFragment;
import com.bratelin.android.mvp.common.ui.fragment.MineFragment;

/**
 * Dagger2 MainActivity 及各 Fragment 的注入接口
 */
public interface AppComponent {

	/**
	 * 注入MainActivity
	 * @param activity MainActivity
	 */
	void inject(MainActivity activity);

	/**
	 * 注入ChatFragment
	 * @param fragment ChatFragment
	 */
	void inject(ChatFragment fragment);
	/**
	 * 注入HomeFragment
	 * @param fragment HomeFragment
	 */
	void inject(HomeFragment fragment);
	/**
	 * 注入CloudFragment
	 * @param fragment CloudFragment
	 */
	void inject(CloudFragment fragment);
	/**
	 * 注入MineFragment
	 * @param fragment MineFragment
	 */
	void inject(MineFragment fragment);
}
