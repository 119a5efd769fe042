package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.mvp.client.contract.MemberNoteContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new SubmitPresenter; no instance is reused between calls.
 */
public final class SubmitPresenterFactory implements dagger.internal.b {
	private final dagger.b<SubmitPresenter> membersInjector;
	private final javax.a.a<MemberNoteContract.MemberNoteModel> modelProvider;
	private final javax.a.a<MemberNoteContract.MemberNoteView> viewProvider;
	private final javax.a.a<RxErrorHandler> errorHandlerProvider;
	private final javax.a.a<Application> applicationProvider;
	private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;
	private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

	public SubmitPresenterFactory(dagger.b<SubmitPresenter> membersInjector, javax.a.a<MemberNoteContract.MemberNoteModel> modelProvider, javax.a.a<MemberNoteContract.MemberNoteView> viewProvider, javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider, javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider, javax.a.a<com.jess.arms.b.c> appManagerProvider) {
		// These are non-null preconditions, checked only when JVM assertions are enabled.
		// Otherwise a null surfaces as a NullPointerException in get().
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

	public static dagger.internal.b<SubmitPresenter> create(dagger.b<SubmitPresenter> membersInjector, javax.a.a<MemberNoteContract.MemberNoteModel> modelProvider, javax.a.a<MemberNoteContract.MemberNoteView> viewProvider, javax.a.a<RxErrorHandler> errorHandlerProvider, javax.a.a<Application> applicationProvider, javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider, javax.a.a<com.jess.arms.b.c> appManagerProvider) {
		return new SubmitPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	public SubmitPresenter get() {
		// Arguments follow the SubmitPresenter constructor order, and the new instance goes
		// through MembersInjectors.a with membersInjector before it is returned.
		return MembersInjectors.a(membersInjector, new SubmitPresenter(modelProvider.b(), viewProvider.b(), errorHandlerProvider.b(), applicationProvider.b(), imageLoaderProvider.b(), appManagerProvider.b()));
	}

	@Override
	public Object b() {
		return get();
	}
}
