/*
 * Loads the customer list through the model and shows it in the view. The query runs on an RxJava
 * io thread and its result is observed on the Android main thread. The view's b() is called when
 * the subscription starts and its c() when the stream ends. Errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and only a response whose isSuccess() is true
 * reaches showCustomerList.
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.mvp.client.contract.CustomerListContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CustomerListPresenter extends com.jess.arms.c.b<CustomerListContract.CustomerListModel, CustomerListContract.CustomerListView> {
	/**
	 * Handed to every ErrorHandleSubscriber this class creates, so a request started after b() has
	 * nulled it passes null there.
	 */
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.http.a.c imageLoader;
	private com.jess.arms.b.c appManager;

	public CustomerListPresenter(CustomerListContract.CustomerListModel model, CustomerListContract.CustomerListView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	@Override
	public void b() {
		super.b();
		// Runs after the superclass's b() and drops the four references this presenter holds.
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	public void requestCustomerList() {
		mModel.queryCustomerList().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> {
					mRootView.b();
				})
				.doFinally(() -> {
					// doFinally fires once, whether the stream completes, fails or is disposed, so
					// c() follows each b() made in doOnSubscribe.
					mRootView.c();
				})
				.compose(LifecycleUtils.<BaseJson<List<MyCustomerListEntity>>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<List<MyCustomerListEntity>>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<List<MyCustomerListEntity>> listBaseJson) {
						// A response with isSuccess() false is dropped without telling the view,
						// and getData() is passed on as is, even when it is null.
						if (listBaseJson.isSuccess()) {
							CustomerListPresenter.this.mRootView.showCustomerList(listBaseJson.getData());
						}
					}
				});
	}
}
