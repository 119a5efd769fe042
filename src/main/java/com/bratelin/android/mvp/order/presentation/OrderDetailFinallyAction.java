/*
 * Calls OrderDetailPresenter.hideLoadingAfterDetail for the held presenter on every run(). The
 * constructor is private, so create() is the only way to build one, and it hands the result back
 * as a plain Action.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Adapts the detail-fetch doFinally to OrderDetailPresenter.hideLoadingAfterDetail.
 */
final class OrderDetailFinallyAction implements Action
{
	private final OrderDetailPresenter presenter;

	private OrderDetailFinallyAction(OrderDetailPresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Action create(OrderDetailPresenter presenter)
	{
		return new OrderDetailFinallyAction(presenter);
	}

	@Override
	public void run() throws Exception
	{
		OrderDetailPresenter.hideLoadingAfterDetail(presenter);
	}
}
