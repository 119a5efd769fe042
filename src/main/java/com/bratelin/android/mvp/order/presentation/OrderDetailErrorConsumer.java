/*
 * Forwards each value it accepts to OrderDetailPresenter.closeOnDetailError for the held
 * presenter, cast to Throwable, so a value of any other type fails with ClassCastException.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.functions.Consumer;

final class OrderDetailErrorConsumer implements Consumer
{
	private final OrderDetailPresenter presenter;

	private OrderDetailErrorConsumer(OrderDetailPresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Consumer create(OrderDetailPresenter presenter)
	{
		return new OrderDetailErrorConsumer(presenter);
	}

	@Override
	public void accept(Object throwable) throws Exception
	{
		OrderDetailPresenter.closeOnDetailError(presenter, (Throwable) throwable);
	}
}
