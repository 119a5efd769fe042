/*
 * Dagger factory for CloudPresenterSix. Six providers and a members injector are held from
 * construction onward. Every get() builds a new presenter from current provider values, runs the
 * members injector on it through MembersInjectors.injectMembers, and returns it. The static create
 * method returns a factory built from exactly the same arguments.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.SpareContract.Model;
import com.bratelin.android.mvp.clound.contract.SpareContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterSixFactory implements Factory<CloudPresenterSix> {
  /**
   * Injects members into each presenter after the constructor has run, never before.
   */
  private final MembersInjector<CloudPresenterSix> membersInjector;

  /**
   * The providers are asked for values on every get(), not once at construction.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CloudPresenterSixFactory(
      MembersInjector<CloudPresenterSix> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Each assert fires only with assertions enabled; without them, a null provider is stored and
    // the factory is built anyway.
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
   * Provider values are requested in parameter order, model through app manager, because Java
   * evaluates arguments left to right; each call gives a distinct instance.
   */
  @Override
  public CloudPresenterSix get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudPresenterSix(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards straight to the constructor.
   */
  public static Factory<CloudPresenterSix> create(
      MembersInjector<CloudPresenterSix> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterSixFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
