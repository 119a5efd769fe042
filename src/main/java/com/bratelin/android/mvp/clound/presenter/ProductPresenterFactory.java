/*
 * Creates ProductPresenter objects on demand: get() delegates to createPresenter, which reads the
 * model, view, RxErrorHandler, Application, image loader and app manager providers once each. It
 * constructs a ProductPresenter from them and passes it through MembersInjectors.injectMembers
 * with membersInjector. Nothing is memoized, so two get() calls give two separate presenters, each
 * with its own subscriptions.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.GoodsDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  /**
   * Used only after the constructor runs, so injected members of ProductPresenter are set once its
   * constructor arguments are in place.
   */
  private final MembersInjector<ProductPresenter> membersInjector;
  
  private final Provider<GoodsDetailContract.Model> model;
  
  private final Provider<GoodsDetailContract.View2> view;
  
  private final Provider<RxErrorHandler> errorHandler;
  
  private final Provider<Application> application;
  
  private final Provider<com.jess.arms.http.a.c> imageLoader;
  
  private final Provider<com.jess.arms.b.c> appManager;
  
  public ProductPresenterFactory(MembersInjector<ProductPresenter> membersInjector, Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.a.c> imageLoaderProvider, Provider<com.jess.arms.b.c> appManagerProvider) {
    // These null checks depend on the JVM's assertion flag; with it off, a null provider goes
    // unnoticed until createPresenter calls get() on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.model = modelProvider;
    assert viewProvider != null;
    this.view = viewProvider;
    assert errorHandlerProvider != null;
    this.errorHandler = errorHandlerProvider;
    assert applicationProvider != null;
    this.application = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoader = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManager = appManagerProvider;
  }
  
  /**
   * Static factory with the same argument order as the constructor; it adds no checks of its own.
   */
  public static Factory<ProductPresenter> create(MembersInjector<ProductPresenter> membersInjector, Provider<GoodsDetailContract.Model> modelProvider, Provider<GoodsDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.a.c> imageLoaderProvider, Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ProductPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public ProductPresenter createPresenter() {
    // The providers' get() calls run left to right in constructor argument order, which matters if
    // any of them has side effects.
    return MembersInjectors.injectMembers(this.membersInjector, new ProductPresenter(this.model.get(), this.view.get(), this.errorHandler.get(), this.application.get(), this.imageLoader.get(), this.appManager.get()));
  }
  
  @Override
  public ProductPresenter get() {
    return createPresenter();
  }
}
