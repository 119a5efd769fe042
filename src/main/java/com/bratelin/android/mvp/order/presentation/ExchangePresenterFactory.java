/*
 * Builds ExchangePresenter instances for Dagger. The six constructor arguments come from providers
 * stored at construction. Each get() reads them afresh, constructs a new presenter and applies the
 * members injector before handing it back, so there is no reuse between calls.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ExchangeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangePresenterFactory implements Factory {
  /**
   * Completes each presenter after its constructor, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<ExchangePresenter> membersInjector;

  private final Provider<ExchangeContract.Model> modelProvider;

  private final Provider<ExchangeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ExchangePresenterFactory(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Null checks happen only with assertions enabled. With assertions off, a null provider is
    // kept until createPresenter calls get() on it and throws.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation method. It exposes the raw-typed factory as Factory<ExchangePresenter> through
   * an unchecked conversion.
   */
  public static Factory<ExchangePresenter> create(
      MembersInjector<ExchangePresenter> membersInjector,
      Provider<ExchangeContract.Model> modelProvider,
      Provider<ExchangeContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ExchangePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Declared as Object by the raw Factory interface. Each call goes through createPresenter and so
   * yields another instance.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Provider values are read once each, in argument order. The new presenter is member-injected,
   * and that same object is returned.
   */
  public ExchangePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ExchangePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
