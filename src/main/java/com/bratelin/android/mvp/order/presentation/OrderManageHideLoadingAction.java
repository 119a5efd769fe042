/*
 * Calls OrderManagePresenter.hideLoadingAfterPaySign on every run(). requestPaySign installs it as
 * doFinally, so loading is hidden whether the request completes, fails or is disposed.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

final class OrderManageHideLoadingAction implements Action
{
	private final OrderManagePresenter presenter;

	private OrderManageHideLoadingAction(OrderManagePresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Action create(OrderManagePresenter presenter)
	{
		return new OrderManageHideLoadingAction(presenter);
	}

	@Override
	public void run() throws Exception
	{
		OrderManagePresenter.hideLoadingAfterPaySign(presenter);
	}
}
