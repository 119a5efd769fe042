package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.CustomerContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new CustomerPresenter on every get() call; nothing is cached between calls.
 */
public final class CustomerPresenterFactory implements dagger.internal.b {
	private final dagger.b<CustomerPresenter> membersInjector;
	private final javax.a.a<CustomerContract.CustomerModel> customerModelProvider;
	private final javax.a.a<CustomerContract.CustomerView> customerViewProvider;
	private final javax.a.a<RxErrorHandler> errorHandlerProvider;
	private final javax.a.a<Application> applicationProvider;
	private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

	public CustomerPresenterFactory(dagger.b<CustomerPresenter> membersInjector,
									javax.a.a<CustomerContract.CustomerModel> customerModelProvider,
									javax.a.a<CustomerContract.CustomerView> customerViewProvider,
									javax.a.a<RxErrorHandler> errorHandlerProvider,
									javax.a.a<Application> applicationProvider,
									javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
									javax.a.a<com.jess.arms.b.c> appManagerProvider) {

		// Each argument must be non-null. These asserts run only with JVM assertions enabled,
		// otherwise a null is stored and fails later in get().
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
	 * Same as the constructor, but typed as dagger.internal.b so callers see only that interface.
	 */
	public static dagger.internal.b<CustomerPresenter> create(dagger.b<CustomerPresenter> membersInjector,
											  javax.a.a<CustomerContract.CustomerModel> customerModelProvider,
											  javax.a.a<CustomerContract.CustomerView> customerViewProvider,
											  javax.a.a<RxErrorHandler> errorHandlerProvider,
											  javax.a.a<Application> applicationProvider,
											  javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
											  javax.a.a<com.jess.arms.b.c> appManagerProvider) {

		return new CustomerPresenterFactory(membersInjector, customerModelProvider, customerViewProvider,
				errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	public CustomerPresenter get() {
		// Builds the presenter from each provider's b() in constructor parameter order, then
		// returns MembersInjectors.a applied to membersInjector and that instance.
		return MembersInjectors.a(membersInjector, new CustomerPresenter(customerModelProvider.b(),
				customerViewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), imageLoaderProvider.b(), appManagerProvider.b()));
	}

	@Override
	public Object b() {
		return get();
	}
}
