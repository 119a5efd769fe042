/*
 * Casts each accepted value to Disposable and passes it to
 * OrderDetailPresenter.showLoadingOnCancel. This matches RxJava's doOnSubscribe, which hands its
 * Consumer the Disposable; any other type throws ClassCastException.
 */
package com.bratelin.android.mvp.order.presentation;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class OrderDetailShowLoadingConsumer implements Consumer
{
	private final OrderDetailPresenter presenter;

	private OrderDetailShowLoadingConsumer(OrderDetailPresenter presenter)
	{
		this.presenter = presenter;
	}

	public static Consumer create(OrderDetailPresenter presenter)
	{
		return new OrderDetailShowLoadingConsumer(presenter);
	}

	@Override
	public void accept(Object o) throws Exception
	{
		OrderDetailPresenter.showLoadingOnCancel(presenter, (Disposable) o);
	}
}
