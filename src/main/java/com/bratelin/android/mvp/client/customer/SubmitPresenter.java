/*
 * Sends a member note for a customer through the model and tells the view when the server reports
 * success. The update runs on an io thread and its result is observed on the Android main thread.
 * It is bound to the view's lifecycle through LifecycleUtils. Failures go to the RxErrorHandler,
 * and an unsuccessful response is dropped without any view call.
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.mvp.client.contract.MemberNoteContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SubmitPresenter extends com.jess.arms.c.b<MemberNoteContract.MemberNoteModel, MemberNoteContract.MemberNoteView> {
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.http.a.c imageLoader;
	private com.jess.arms.b.c appManager;

	public SubmitPresenter(MemberNoteContract.MemberNoteModel model, MemberNoteContract.MemberNoteView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * No b()/c() view calls wrap this request; customerId and content are passed to
	 * updateMemberNote unchanged.
	 */
	public void submitNote(String customerId, String content) {
		mModel.updateMemberNote(customerId, content).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LifecycleUtils.<BaseJson<String>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<String> listBaseJson) {
						// The String payload of the response is never read; only isSuccess()
						// decides whether onSubmitSuccess runs.
						if (listBaseJson.isSuccess()) {
							SubmitPresenter.this.mRootView.onSubmitSuccess();
						}
					}
				});
	}

	@Override
	public void b() {
		super.b();
		// Cleared after the superclass's b(), so a submitNote call after this gives
		// ErrorHandleSubscriber a null handler.
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
