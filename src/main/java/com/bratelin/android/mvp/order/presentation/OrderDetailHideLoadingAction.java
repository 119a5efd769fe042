package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Adapts the cancel-order doFinally to OrderDetailPresenter2.hideLoadingAfterCancel.
 */
final class OrderDetailHideLoadingAction implements Action
{
	private final OrderDetailPresenter2 presenter;

	private OrderDetailHideLoadingAction(OrderDetailPresenter2 presenter)
	{
		this.presenter = presenter;
	}

	public static Action create(OrderDetailPresenter2 presenter)
	{
		return new OrderDetailHideLoadingAction(presenter);
	}

	@Override
	public void run() throws Exception
	{
		OrderDetailPresenter2.hideLoadingAfterCancel(presenter);
	}
}
