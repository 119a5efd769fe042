/*
 * Dagger factory for SaveDeliveryPresenter, fed by DeliveryContract providers. Seven references
 * are fixed in the constructor. Every get() builds a new presenter from fresh provider values and
 * runs member injection on it before returning it.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.DeliveryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryPresenterFactory implements Factory {
  /**
   * Applied to every presenter this factory builds, after its constructor has run.
   */
  private final MembersInjector<SaveDeliveryPresenter> membersInjector;

  private final Provider<DeliveryContract.Model> modelProvider;

  private final Provider<DeliveryContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public DeliveryPresenterFactory(
      MembersInjector<SaveDeliveryPresenter> membersInjector,
      Provider<DeliveryContract.Model> modelProvider,
      Provider<DeliveryContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Checked only when assertions are enabled. When they are disabled, a null provider is kept
    // and surfaces as a NullPointerException on the first createPresenter().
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
   * Wraps the constructor and returns the raw-typed instance as Factory<SaveDeliveryPresenter>,
   * which is an unchecked conversion.
   */
  public static Factory<SaveDeliveryPresenter> create(
      MembersInjector<SaveDeliveryPresenter> membersInjector,
      Provider<DeliveryContract.Model> modelProvider,
      Provider<DeliveryContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new DeliveryPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Raw Factory contract: the result is Object and callers cast it. A new presenter comes back on
   * each call.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * The image loader and app manager values are cast to ImageLoader and AppManager before they are
   * passed on. A value of another type throws ClassCastException before any presenter is
   * constructed or injected.
   */
  public SaveDeliveryPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaveDeliveryPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            (com.jess.arms.http.imageloader.ImageLoader) imageLoaderProvider.get(),
            (com.jess.arms.integration.AppManager) appManagerProvider.get()));
  }
}
