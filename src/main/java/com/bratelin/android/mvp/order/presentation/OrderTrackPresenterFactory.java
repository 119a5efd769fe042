/*
 * Dagger factory that assembles OrderTrackPresenter from six providers: the delivery-track model
 * and view, the RxErrorHandler, Application, ImageLoader and AppManager. createInstance reads each
 * provider once, in constructor order, builds the presenter and then runs the members injector on
 * it. get() delegates to createInstance, and the static create returns the factory typed as
 * Factory<OrderTrackPresenter>. Each call yields a new presenter, while sharing of the model, view
 * or handler depends on how their providers are scoped.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.order.contract.DeliveryTrackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderTrackPresenterFactory
  implements Factory
{
  private final MembersInjector<OrderTrackPresenter> membersInjector;
  /**
   * Provider for the model whose fetchDeliveryTrack call the presenter subscribes to.
   */
  private final Provider<DeliveryTrackContract.Model> orderModel;
  /**
   * Provider for the view that receives loading, track and close callbacks.
   */
  private final Provider<DeliveryTrackContract.View2> orderView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;
  private final Provider<ImageLoader> imageLoader;
  private final Provider<AppManager> appManager;

  public OrderTrackPresenterFactory(MembersInjector<OrderTrackPresenter> membersInjector, Provider<DeliveryTrackContract.Model> modelProvider, Provider<DeliveryTrackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    // Java asserts guard the providers only when assertions are enabled; otherwise a null provider
    // is stored and fails with a NullPointerException on the first get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (modelProvider != null);
    this.orderModel = modelProvider;
    assert (viewProvider != null);
    this.orderView = viewProvider;
    assert (errorHandlerProvider != null);
    this.errorHandler = errorHandlerProvider;
    assert (applicationProvider != null);
    this.application = applicationProvider;
    assert (imageLoaderProvider != null);
    this.imageLoader = imageLoaderProvider;
    assert (appManagerProvider != null);
    this.appManager = appManagerProvider;
  }

  public OrderTrackPresenter createInstance() {
    // Members injection runs after the constructor, so injected members are not set while the
    // constructor runs.
    return MembersInjectors.injectMembers(this.membersInjector, new OrderTrackPresenter(this.orderModel.get(), this.orderView.get(), this.errorHandler.get(), this.application.get(), this.imageLoader.get(), this.appManager.get()));
  }

  public static Factory<OrderTrackPresenter> create(MembersInjector<OrderTrackPresenter> membersInjector, Provider<DeliveryTrackContract.Model> modelProvider, Provider<DeliveryTrackContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
  {
    return new OrderTrackPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
