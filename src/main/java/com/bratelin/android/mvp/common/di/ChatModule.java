/*
 * Keeps a GuideContract.View2, handed out by getModel(), and widens a SettingsModel to
 * GuideContract.Model in bindModel without changing it.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.GuideContract;
import com.bratelin.android.mvp.common.model.SettingsModel;

/**
 * view Presenter 层使用的Module
 */
public class ChatModule {
	private GuideContract.View2 model;


	public ChatModule(GuideContract.View2 model) {
		this.model = model;
	}

	GuideContract.Model bindModel(SettingsModel model) {
		return model;
	}

	GuideContract.View2 getModel() {
		return model;
	}

}
