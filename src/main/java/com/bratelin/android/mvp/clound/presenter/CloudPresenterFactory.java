/*
 * Builds CloudPresenter instances for Dagger. Each get() calls createPresenter, which pulls one
 * value from each of the six providers and passes them to the CloudPresenter constructor in the
 * order model, view, errorHandler, application, imageLoader, appManager. It then runs
 * membersInjector on the new object before returning it. No instance is cached here, so every
 * get() yields a fresh presenter and a fresh round of provider calls.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.StubContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterFactory implements Factory<CloudPresenter> {
  /**
   * Applies any member injection CloudPresenter declares, after construction; injectMembers
   * returns the same instance it was given.
   */
  private final MembersInjector<CloudPresenter> membersInjector;
  
  private final Provider<StubContract.Model> model;
  
  private final Provider<StubContract.View2> view;
  
  private final Provider<RxErrorHandler> errorHandler;
  
  private final Provider<Application> application;
  
  private final Provider<com.jess.arms.http.a.c> imageLoader;
  
  private final Provider<com.jess.arms.b.c> appManager;
  
  public CloudPresenterFactory(MembersInjector<CloudPresenter> membersInjector, Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.a.c> imageLoaderProvider, Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts are active only with assertions enabled; in normal runs a null provider is
    // accepted and surfaces as NullPointerException inside createPresenter.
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
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<CloudPresenter> create(MembersInjector<CloudPresenter> membersInjector, Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.a.c> imageLoaderProvider, Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
  
  public CloudPresenter createPresenter() {
    return MembersInjectors.injectMembers(this.membersInjector, new CloudPresenter(this.model.get(), this.view.get(), this.errorHandler.get(), this.application.get(), this.imageLoader.get(), this.appManager.get()));
  }
  
  @Override
  public CloudPresenter get() {
    return createPresenter();
  }
}
