package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * doOnSubscribe hook for requestPaySign. The raw Object argument is cast to Disposable, and the
 * loading view is shown.
 */
final class OrderManageShowLoadingConsumer implements Consumer
{
	private final OrderManagePresenter presenter;

	private OrderManageShowLoadingConsumer(OrderManagePresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Consumer create(OrderManagePresenter presenter)
	{
		return new OrderManageShowLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception
	{
		OrderManagePresenter.showLoadingOnPaySign(presenter, (Disposable) o);
	}
}
