/*
 * Runs the distributor order requests for a DistributorContract.View2: two paging calls,
 * cancelOrder, confirmReceipt and requestPaySign. Each builds an RxJava chain from mModel that
 * subscribes on the io scheduler, observes on the Android main thread and is composed with
 * LifecycleUtils.bindLifecycle for mRootView. ErrorHandleSubscriber sends every failure to the
 * shared RxErrorHandler before the method's own onError steps run. Only requestPaySign drives its
 * loading indicator through the helper Consumer and Action classes. cancelOrder and confirmReceipt
 * call showLoading and hideLoading themselves.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.bratelin.android.entity.BaseJson;
import com.bratelin.android.entity.req.REQ_GetDistributorPageList;
import com.bratelin.android.entity.resp.DistributorPageListEntity;
import com.bratelin.android.entity.resp.PaySignEntity;
import com.bratelin.android.mvp.order.contract.DistributorContract;
import com.bratelin.android.util.LifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OrderManagePresenter extends BasePresenter<DistributorContract.Model, DistributorContract.View2>
{

	/**
	 * Every ErrorHandleSubscriber here reports to this handler. It is nulled in onDestroy.
	 */
	private RxErrorHandler errorHandler;

	private Application application;
	private ImageLoader imageLoader;
	private AppManager appManager;

	public OrderManagePresenter(DistributorContract.Model model, DistributorContract.View2 view, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager
			appManager)
	{
		// BasePresenter keeps model and view, and this class then uses them as mModel and
		// mRootView.
		super(model, view);
		this.errorHandler = errorHandler;
		this.application = application;
		this.imageLoader = imageLoader;
		this.appManager = appManager;
	}

	// Entry points for the Action/Consumer helper classes, which cannot reach mRootView themselves
	static void hideLoadingAfterPaySign(OrderManagePresenter presenter) throws Exception
	{
		presenter.mRootView.hideLoading();
	}

	static void showLoadingOnPaySign(OrderManagePresenter presenter, Disposable disposable) throws Exception
	{
		presenter.mRootView.showLoading();
	}

	static void showPaySignError(OrderManagePresenter presenter, Throwable throwable) throws Exception
	{
		// Shows one fixed text, whatever the throwable is.
		presenter.mRootView.showMessage("\u83b7\u53d6\u5fae\u4fe1\u4fe1\u606f\u5931\u8d25");
	}


	/**
	 * Loads one page of distributor orders for distributorOrderStatus through
	 * fetchDistributorPage. Only pageIndex 1 triggers onStartLoading: (1, 10, s) calls it, (2, 10,
	 * s) does not.
	 */
	public void loadDistributorPageList(int pageIndex, int pageSize, int distributorOrderStatus)
	{
		if (pageIndex == 1) mRootView.onStartLoading();
		// Only the page, the size and the status come from the caller. The eleven string arguments
		// are empty, and the last argument is -1.
		REQ_GetDistributorPageList req = new REQ_GetDistributorPageList(pageIndex, pageSize, "", "", "", "", "", "", "",
				"", "", "", "", distributorOrderStatus, -1);
		// subscribeOn keeps the request off the main thread, and observeOn lets the callbacks
		// below touch mRootView.
		mModel.fetchDistributorPage(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<DistributorPageListEntity>>(errorHandler)
				{
					@Override
					public void onNext(@NonNull BaseJson<DistributorPageListEntity> distributorPageListEntityBaseJson)
					{
						onSuccess(distributorPageListEntityBaseJson);
					}

					public void onSuccess(@NonNull BaseJson<DistributorPageListEntity> distributorPageListEntityBaseJson)
					{
						if (distributorPageListEntityBaseJson.isSuccess())
						{
							mRootView.showDistributorPage(distributorPageListEntityBaseJson.getData());
						}
						// This runs after every reply, whether isSuccess is true or false. On
						// success it follows showDistributorPage.
						mRootView.showEmptyState();
					}

					@Override
					public void onError(@NonNull Throwable t)
					{
						// super.onError passes the failure to RxErrorHandler first. The view then
						// gets the same showEmptyState call a reply would give.
						super.onError(t);
						mRootView.showEmptyState();
					}
				});
	}

	/**
	 * Sends {"id": orderId} through submitPayment. Loading is shown before subscribing and hidden
	 * in both onSuccess and onError, so each path that gets a callback hides it exactly once.
	 */
	public void cancelOrder(int position, String orderId)
	{
		mRootView.showLoading();
		HashMap<String, Object> req = new HashMap<>();
		req.put("id", orderId);
		mModel.submitPayment(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler)
				{
					@Override
					public void onNext(@NonNull BaseJson baseJson)
					{
						onSuccess(baseJson);
					}

					@Override
					public void onError(@NonNull Throwable t)
					{
						super.onError(t);
						mRootView.hideLoading();
						// This fixed text appears after the shared handler has run.
						mRootView.showMessage("取消订单失败");
					}

					public void onSuccess(@NonNull BaseJson baseJson)
					{
						mRootView.hideLoading();
						if (baseJson.isSuccess())
						{
							// On success the view gets the row position and the fixed value 97. A
							// reply with isSuccess false only hides loading.
							mRootView.showPageCount(position, 97);
						}
					}
				});
	}

	/**
	 * The operators manage loading: doOnSubscribe shows it, doFinally hides it, and doOnError runs
	 * SaveDeliveryErrorConsumer before the error reaches ErrorHandleSubscriber. These operators
	 * sit after observeOn, so doFinally and doOnError run on the main thread, while doOnSubscribe
	 * runs on the thread that calls requestPaySign.
	 */
	public void requestPaySign(String orderId)
	{
		mModel.fetchPaySign(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(OrderManageShowLoadingConsumer.create(this))
				.doFinally(OrderManageHideLoadingAction.create(this))
				.doOnError(SaveDeliveryErrorConsumer.create(this))
				.compose(LifecycleUtils.bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<PaySignEntity>>(errorHandler)
				{
					@Override
					public void onNext(@NonNull BaseJson<PaySignEntity> baseJson)
					{
						onSuccess(baseJson);
					}

					public void onSuccess(@NonNull BaseJson<PaySignEntity> baseJson)
					{
						if (baseJson.isSuccess())
						{
							// The view is touched only when isSuccess is true and getData() is not
							// null. It first gets setRefreshing(true), then showPaySign. In every
							// other case only doFinally's hide happens.
							if (baseJson.getData() != null)
							{
								mRootView.setRefreshing(true);
								mRootView.showPaySign(baseJson.getData());
							}
						}
					}
				});
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Follows the same flow as loadDistributorPageList but goes through fetchDistributorPageMore.
	 * It has the same request shape, calls onStartLoading only for pageIndex 1, and calls
	 * showEmptyState after every reply or error.
	 */
	public void loadDistributorOrderPage(int pageIndex, int pageSize, int distributorOrderStatus)
	{
		if (pageIndex == 1)
		{
			mRootView.onStartLoading();
		}
		REQ_GetDistributorPageList req = new REQ_GetDistributorPageList(pageIndex, pageSize, "", "", "", "", "", "", "",
				"", "", "", "", distributorOrderStatus, -1);
		mModel.fetchDistributorPageMore(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson<DistributorPageListEntity>>(errorHandler)
				{
					@Override
					public void onNext(@NonNull BaseJson<DistributorPageListEntity> distributorPageListEntityBaseJson)
					{
						onSuccess(distributorPageListEntityBaseJson);
					}

					public void onSuccess(@NonNull BaseJson<DistributorPageListEntity> distributorPageListEntityBaseJson)
					{
						if (distributorPageListEntityBaseJson.isSuccess())
						{
							mRootView.showDistributorPage(distributorPageListEntityBaseJson.getData());
						}
						mRootView.showEmptyState();
					}

					@Override
					public void onError(@NonNull Throwable t)
					{
						super.onError(t);
						mRootView.showEmptyState();
					}
				});
	}

	/**
	 * Mirrors cancelOrder but uses fetchPayResult and its own failure text. On success it reports
	 * the position with the fixed value 100 instead of 97.
	 */
	public void confirmReceipt(int position, String orderId)
	{
		mRootView.showLoading();
		HashMap<String, Object> req = new HashMap<>();
		req.put("id", orderId);
		mModel.fetchPayResult(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleUtils.bindLifecycle(mRootView))
				.subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler)
				{
					@Override
					public void onNext(@NonNull BaseJson baseJson)
					{
						onSuccess(baseJson);
					}

					@Override
					public void onError(@NonNull Throwable t)
					{
						super.onError(t);
						mRootView.hideLoading();
						mRootView.showMessage("确认收货失败");
					}

					public void onSuccess(@NonNull BaseJson baseJson)
					{
						mRootView.hideLoading();
						if (baseJson.isSuccess())
						{
							mRootView.showPageCount(position, 100);
						}
					}
				});

	}
}
