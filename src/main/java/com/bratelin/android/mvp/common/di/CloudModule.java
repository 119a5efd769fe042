/*
 * Holds a LoginContract.View2, returned by getView(), and widens a LoginModel to
 * LoginContract.Model in bindModel without changing it.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.LoginContract;
import com.bratelin.android.mvp.common.model.LoginModel;

/**
 * view Presenter 层使用的Module
 */
public class CloudModule {
	private LoginContract.View2 view;


	public CloudModule(LoginContract.View2 view) {
		this.view = view;
	}

	LoginContract.Model bindModel(LoginModel model) {
		return model;
	}

	LoginContract.View2 getView() {
		return view;
	}

}
