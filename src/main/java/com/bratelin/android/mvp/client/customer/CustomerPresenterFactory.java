/*
 * Dagger factory for CustomerPresenter. It keeps a members injector and six providers, one for
 * each constructor argument, in the order the constructor declares them. Every get() asks each
 * provider for a value, builds a new CustomerPresenter from those values, applies member injection
 * and returns the injected instance. The static create() hands back a fresh factory over the same
 * providers, and b() is an Object-typed route to get().
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerPresenterFactory implements dagger.internal.Factory {
	/**
	 * Used by get() through MembersInjectors.injectMembers, which runs member injection on the
	 * freshly constructed presenter.
	 */
	private final dagger.MembersInjector<CustomerPresenter> membersInjector;
	/**
	 * Supplies the model argument that CustomerPresenter passes to its superclass constructor
	 * together with the view.
	 */
	private final javax.inject.Provider<CustomerContract.CustomerModel> customerModelProvider;
	private final javax.inject.Provider<CustomerContract.CustomerView> customerViewProvider;
	private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

	public CustomerPresenterFactory(dagger.MembersInjector<CustomerPresenter> membersInjector,
									javax.inject.Provider<CustomerContract.CustomerModel> customerModelProvider,
									javax.inject.Provider<CustomerContract.CustomerView> customerViewProvider,
									javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
									javax.inject.Provider<Application> applicationProvider,
									javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
									javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {

		// Each null check is active only under enabled assertions. Without them, a null argument
		// is stored and surfaces when get() first calls it.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert customerModelProvider != null;
		this.customerModelProvider = customerModelProvider;
		assert customerViewProvider != null;
		this.customerViewProvider = customerViewProvider;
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
	 * Same as the constructor, but typed as dagger.internal.Factory so callers see only that interface.
	 */
	public static dagger.internal.Factory<CustomerPresenter> create(dagger.MembersInjector<CustomerPresenter> membersInjector,
											  javax.inject.Provider<CustomerContract.CustomerModel> customerModelProvider,
											  javax.inject.Provider<CustomerContract.CustomerView> customerViewProvider,
											  javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
											  javax.inject.Provider<Application> applicationProvider,
											  javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
											  javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {

		return new CustomerPresenterFactory(membersInjector, customerModelProvider, customerViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	/**
	 * The providers are read in parameter order on every call, so a provider that returns new
	 * objects gives each presenter its own model and view. No presenter is reused between calls.
	 */
	public CustomerPresenter get() {
		return MembersInjectors.injectMembers(membersInjector, new CustomerPresenter(customerModelProvider.get(),
				customerViewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Delegates to get(), so each call also constructs and injects a new presenter.
	 */
	public Object b() {
		return get();
	}
}
