/*
 * Dagger factory producing ReceivePresenter from ShippingContract providers. It keeps seven
 * references set once in its constructor. Every get() builds a new presenter from freshly provided
 * values, runs member injection on it, and returns it uncached.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ShippingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceivePresenterFactory implements Factory {
  /**
   * Used on each presenter right after construction to inject members the constructor does not
   * receive.
   */
  private final MembersInjector<ReceivePresenter> membersInjector;

  private final Provider<ShippingContract.Model> modelProvider;

  private final Provider<ShippingContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ReceivePresenterFactory(
      MembersInjector<ReceivePresenter> membersInjector,
      Provider<ShippingContract.Model> modelProvider,
      Provider<ShippingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Effective only with assertions enabled. If they are off, a null provider passes silently and
    // throws later, inside createPresenter.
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
   * Returns the new raw-typed factory as Factory<ReceivePresenter>, which is an unchecked
   * conversion.
   */
  public static Factory<ReceivePresenter> create(
      MembersInjector<ReceivePresenter> membersInjector,
      Provider<ShippingContract.Model> modelProvider,
      Provider<ShippingContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ReceivePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Object-typed because Factory is used raw here. It delegates to createPresenter, giving a
   * separate presenter per call.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Provider values are obtained once each, in parameter order, and the presenter is constructed.
   * The members injector then runs on it, and that instance is returned.
   */
  public ReceivePresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReceivePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
