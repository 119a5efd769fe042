package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Adapts the detail-fetch doFinally to OrderDetailPresenter2.hideLoadingAfterDetail.
 */
final class OrderDetailFinallyAction implements Action
{
	private final OrderDetailPresenter2 presenter;

	private OrderDetailFinallyAction(OrderDetailPresenter2 presenter)
	{
		this.presenter = presenter;
	}

	public static Action create(OrderDetailPresenter2 presenter)
	{
		return new OrderDetailFinallyAction(presenter);
	}

	@Override
	public void run() throws Exception
	{
		OrderDetailPresenter2.hideLoadingAfterDetail(presenter);
	}
}
