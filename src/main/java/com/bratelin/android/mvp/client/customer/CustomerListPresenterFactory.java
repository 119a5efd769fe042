/*
 * Builds CustomerListPresenter instances for Dagger. The constructor stores one provider for each
 * presenter constructor argument, plus a members injector. Each get() pulls a value from every
 * provider, constructs a presenter, runs member injection on it and returns it. create() wraps the
 * constructor for callers that hold the factory as dagger.internal.Factory, and b() delegates to
 * get().
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerListContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerListPresenterFactory implements dagger.internal.Factory {
	/**
	 * Applied to every presenter that get() builds, after construction and before the presenter is
	 * returned.
	 */
	private final dagger.MembersInjector<CustomerListPresenter> membersInjector;
	/**
	 * The model and view providers supply the two arguments that go to the presenter's superclass
	 * constructor.
	 */
	private final javax.inject.Provider<CustomerListContract.CustomerListModel> modelProvider;
	private final javax.inject.Provider<CustomerListContract.CustomerListView> viewProvider;
	private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

	public CustomerListPresenterFactory(dagger.MembersInjector<CustomerListPresenter> membersInjector, javax.inject.Provider<CustomerListContract.CustomerListModel> modelProvider, javax.inject.Provider<CustomerListContract.CustomerListView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
		// These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
		// stored, and it fails first when get() dereferences it.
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
	 * Static form of the constructor, returned as dagger.internal.Factory.
	 */
	public static dagger.internal.Factory<CustomerListPresenter> create(dagger.MembersInjector<CustomerListPresenter> membersInjector, javax.inject.Provider<CustomerListContract.CustomerListModel> modelProvider, javax.inject.Provider<CustomerListContract.CustomerListView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
		// Nothing is cached here, so each call yields a separate factory over the same providers.
		return new CustomerListPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * Builds a new presenter on every call. Provider values are fetched in constructor parameter
	 * order: model, view, error handler, application, image loader, app manager. injectMembers
	 * returns the same instance after injecting it.
	 */
	public CustomerListPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new CustomerListPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Produces the same new presenter as get(), typed as Object.
	 */
	public Object b() {
		return get();
	}
}
