package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerListContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A new CustomerListPresenter is created for each get(); none is reused.
 */
public final class CustomerListPresenterFactory implements dagger.internal.b {
	private final dagger.b<CustomerListPresenter> membersInjector;
	private final javax.a.a<CustomerListContract.CustomerListModel> modelProvider;
	private final javax.a.a<CustomerListContract.CustomerListView> viewProvider;
	private final javax.a.a<RxErrorHandler> errorHandlerProvider;
	private final javax.a.a<Application> applicationProvider;
	private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

	public CustomerListPresenterFactory(dagger.b<CustomerListPresenter> membersInjector, javax.a.a<CustomerListContract.CustomerListModel> modelProvider, javax.a.a<CustomerListContract.CustomerListView> viewProvider, javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider, javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider, javax.a.a<com.jess.arms.b.c> appManagerProvider) {
		// Nulls are rejected only when JVM assertions are enabled. Without them, a null provider
		// is stored and fails with a NullPointerException on the first get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert modelProvider != null;
		this.modelProvider = modelProvider;
		assert viewProvider != null;
		this.viewProvider = viewProvider;
		assert errorHandlerProvider != null;
		this.errorHandlerProvider = errorHandlerProvider;
		assert applicationProvider != null;
		this.applicationProvider = applicationProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert appManagerProvider != null;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static form of the constructor, returned as dagger.internal.b.
	 */
	public static dagger.internal.b<CustomerListPresenter> create(dagger.b<CustomerListPresenter> membersInjector, javax.a.a<CustomerListContract.CustomerListModel> modelProvider, javax.a.a<CustomerListContract.CustomerListView> viewProvider, javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider, javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider, javax.a.a<com.jess.arms.b.c> appManagerProvider) {
		return new CustomerListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	public CustomerListPresenter get() {
		// Each provider's b() is called again on every get(), in constructor parameter order, and
		// the instance then passes through MembersInjectors.a with membersInjector.
		return MembersInjectors.a(membersInjector, new CustomerListPresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), imageLoaderProvider.b(), appManagerProvider.b()));
	}

	@Override
	public Object b() {
		return get();
	}
}
