/*
 * Calls OrderDetailPresenter.hideLoadingAfterCancel for the held presenter on every run(). Because
 * the constructor is private, create() is the only way to build one, and it returns a plain
 * Action.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Action;

/**
 * Adapts the cancel-order doFinally to OrderDetailPresenter.hideLoadingAfterCancel.
 */
final class OrderDetailHideLoadingAction implements Action
{
	private final OrderDetailPresenter presenter;

	private OrderDetailHideLoadingAction(OrderDetailPresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Action create(OrderDetailPresenter presenter)
	{
		return new OrderDetailHideLoadingAction(presenter);
	}

	@Override
	public void run() throws Exception
	{
		OrderDetailPresenter.hideLoadingAfterCancel(presenter);
	}
}
