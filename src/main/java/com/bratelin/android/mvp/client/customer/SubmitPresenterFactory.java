/*
 * Creates SubmitPresenter objects for Dagger from a members injector and six providers. The model
 * and view providers are typed by MemberNoteContract, matching what SubmitPresenter's constructor
 * takes. Each get() builds a new presenter from fresh provider values and passes it through the
 * members injector before returning it. create() returns a new factory typed as
 * dagger.internal.Factory, and b() forwards to get().
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitPresenterFactory implements dagger.internal.Factory {
	/**
	 * Run against each new SubmitPresenter that get() constructs, before the instance is handed
	 * back.
	 */
	private final dagger.MembersInjector<SubmitPresenter> membersInjector;
	private final javax.inject.Provider<MemberNoteContract.MemberNoteModel> modelProvider;
	private final javax.inject.Provider<MemberNoteContract.MemberNoteView> viewProvider;
	private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
	private final javax.inject.Provider<Application> applicationProvider;
	private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

	public SubmitPresenterFactory(dagger.MembersInjector<SubmitPresenter> membersInjector, javax.inject.Provider<MemberNoteContract.MemberNoteModel> modelProvider, javax.inject.Provider<MemberNoteContract.MemberNoteView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
		// Enforced only when assertions are enabled. With them disabled, a null provider is
		// accepted here and first fails inside get().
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

	public static dagger.internal.Factory<SubmitPresenter> create(dagger.MembersInjector<SubmitPresenter> membersInjector, javax.inject.Provider<MemberNoteContract.MemberNoteModel> modelProvider, javax.inject.Provider<MemberNoteContract.MemberNoteView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider, javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
		// Builds an independent factory on each call; the caller keeps only the
		// dagger.internal.Factory view of it.
		return new SubmitPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	public SubmitPresenter get() {
		// Reads every provider once per call, in constructor order: model, view, error handler,
		// application, image loader, app manager. It then returns the instance that injectMembers
		// hands back after member injection.
		return MembersInjectors.injectMembers(membersInjector, new SubmitPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
	}

	/**
	 * Same result as get(), returned as Object; each call builds another presenter.
	 */
	public Object b() {
		return get();
	}
}
