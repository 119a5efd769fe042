package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Consumer;

/**
 * Error hook for the detail fetch. The raw Consumer receives Object, which is cast to Throwable.
 */
final class OrderDetailErrorConsumer implements Consumer
{
	private final OrderDetailPresenter2 presenter;

	private OrderDetailErrorConsumer(OrderDetailPresenter2 presenter)
	{
		this.presenter = presenter;
	}

	public static Consumer create(OrderDetailPresenter2 presenter)
	{
		return new OrderDetailErrorConsumer(presenter);
	}

	@Override
	public void accept(Object throwable) throws Exception
	{
		// A non-Throwable argument would throw ClassCastException here.
		OrderDetailPresenter2.closeOnDetailError(presenter, (Throwable) throwable);
	}
}
