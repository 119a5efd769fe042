/*
 * Carries the one screen view a caller supplies and exposes it, along with model adapters, to the
 * factories in this package. Each constructor stores only its own view and leaves the other four
 * fields null, so a factory that reads one of those getters throws on get(). The bind methods
 * return their argument unchanged, typed as the contract's Model interface.
 */
package com.bratelin.android.mvp.common.di;

import com.bratelin.android.mvp.common.contract.CloudShopContract;
import com.bratelin.android.mvp.common.contract.FlagContract;
import com.bratelin.android.mvp.common.contract.GroupContract;
import com.bratelin.android.mvp.common.contract.TextContract;
import com.bratelin.android.mvp.common.contract.TextEntryContract;
import com.bratelin.android.mvp.common.model.AccountModel;
import com.bratelin.android.mvp.common.model.GoodsModel;
import com.bratelin.android.mvp.common.model.GroupModel;
import com.bratelin.android.mvp.common.model.MineModel;
import com.bratelin.android.mvp.common.model.ShareModel;

/**
 * view Presenter 层使用的Module
 */
public class AppModule {
	private TextContract.View2 chatView;
	private CloudShopContract.View2 cloudView;
	private GroupContract.View2 homeView;
	private FlagContract.View2 guideView;
	private TextEntryContract.View2 mineView;


	public AppModule(TextContract.View2 chatView) {
		this.chatView = chatView;
	}

	public AppModule(CloudShopContract.View2 cloudView) {
		this.cloudView = cloudView;
	}

	public AppModule(GroupContract.View2 homeView) {
		this.homeView = homeView;
	}

	public AppModule(FlagContract.View2 guideView) {
		this.guideView = guideView;
	}

	public AppModule(TextEntryContract.View2 mineView) {
		this.mineView = mineView;
	}

	/**
	 * Pure widening: the AccountModel instance comes back as TextContract.Model, so
	 * DaggerAppComponent's chat presenter and its AccountModel provider share one object.
	 */
	TextContract.Model bindChatModel(AccountModel model) {
		return model;
	}

	CloudShopContract.Model bindCloudModel(GoodsModel model) {
		return model;
	}

	GroupContract.Model bindHomeModel(GroupModel model) {
		return model;
	}

	FlagContract.Model bindGuideModel(MineModel model) {
		return model;
	}

	/**
	 * Returns null unless the module was built with the FlagContract.View2 constructor; each view
	 * getter behaves the same way with its own constructor.
	 */
	FlagContract.View2 getGuideView() {
		return guideView;
	}

	TextEntryContract.Model bindMineModel(ShareModel model) {
		return model;
	}

	GroupContract.View2 getHomeView() {
		return homeView;
	}

	TextContract.View2 getChatView() {
		return chatView;
	}

	CloudShopContract.View2 getCloudView() {
		return cloudView;
	}

	TextEntryContract.View2 getMineView() {
		return mineView;
	}

}
