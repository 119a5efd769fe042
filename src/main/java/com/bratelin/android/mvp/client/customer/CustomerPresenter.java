/*
 * Fetches one customer and that customer's orders through the model, and pushes each result to the
 * view. Both requests subscribe on an io thread and observe on the Android main thread. Both are
 * composed with the lifecycle transformer from LifecycleUtils and report errors through the shared
 * RxErrorHandler. The two requests are independent, so they may be issued in any order and run
 * concurrently.
 */
package com.bratelin.android.mvp.client.customer;

import android.app.Application;

import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.resp.MyCustomerListEntity;
import com.bratelin.android.entity.resp.OrderFromMemberIdEntity;
import com.bratelin.android.mvp.client.contract.CustomerContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CustomerPresenter extends com.jess.arms.c.b<CustomerContract.CustomerModel, CustomerContract.CustomerView> {
	private RxErrorHandler errorHandler;
	private Application application;
	private com.jess.arms.http.a.c imageLoader;
	private com.jess.arms.b.c appManager;

	public CustomerPresenter(CustomerContract.CustomerModel model, CustomerContract.CustomerView rootView, RxErrorHandler errorHandler, Application application, com.jess.arms.http.a.c imageLoader, com.jess.arms.b.c appManager) {
		super(model, rootView);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	/**
	 * The id goes to queryCustomer unchanged. The view gets b() when the subscription starts and
	 * c() in doFinally on completion, error or disposal.
	 */
	public void requestCustomer(String memberShopMemberId) {
		mModel.queryCustomer(memberShopMemberId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> {
					mRootView.b();
				})
				.doFinally(() -> {
					mRootView.c();
				})
				.compose(LifecycleUtils.<BaseJson<MyCustomerListEntity>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<MyCustomerListEntity>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<MyCustomerListEntity> customerBaseJson) {
						// When isSuccess() is false nothing reaches the view; on success
						// showCustomer receives getData() even if it is null.
						if (customerBaseJson.isSuccess()) {
							CustomerPresenter.this.mRootView.showCustomer(customerBaseJson.getData());
						}
					}
				});
	}

	@Override
	public void b() {
		super.b();
		// Any request started after this point hands a null errorHandler to its
		// ErrorHandleSubscriber.
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Unlike requestCustomer, this request has no b()/c() calls on the view around it.
	 */
	public void requestOrders(String customerId) {
		mModel.queryOrders(customerId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(LifecycleUtils.<BaseJson<List<OrderFromMemberIdEntity>>>bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<List<OrderFromMemberIdEntity>>>(errorHandler) {
					@Override
					public void onNext(@NonNull BaseJson<List<OrderFromMemberIdEntity>> listBaseJson) {
						// Both checks must pass before showOrders is called, so a failed response
						// or null data is ignored, while an empty list still reaches the view.
						if (listBaseJson.isSuccess() && listBaseJson.getData() != null) {
							CustomerPresenter.this.mRootView.showOrders(listBaseJson.getData());
						}
					}
				});
	}
}
