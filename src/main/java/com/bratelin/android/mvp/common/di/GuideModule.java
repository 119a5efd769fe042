/*
 * Holds a ResetPwdContract.View2, returned by getModel(), and widens a ResetPwdModel to
 * ResetPwdContract.Model in bindModel without changing it.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;
import com.bratelin.android.mvp.common.model.ResetPwdModel;

/**
 * view Presenter 层使用的Module
 */
public class GuideModule {
	private ResetPwdContract.View2 model;

	public GuideModule(ResetPwdContract.View2 model) {
		this.model = model;
	}

	ResetPwdContract.Model bindModel(ResetPwdModel model) {
		return model;
	}

	ResetPwdContract.View2 getModel() {
		return model;
	}
}
