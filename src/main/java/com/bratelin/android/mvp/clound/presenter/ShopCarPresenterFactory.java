/*
 * Dagger factory for ShopCarPresenter. The constructor stores a members injector and six
 * providers. Each get() creates a new presenter from one value per provider, runs the members
 * injector on it through MembersInjectors.injectMembers, and returns it. create is the static form
 * of the constructor.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.ShopCartContract.Model;
import com.bratelin.android.mvp.clound.contract.ShopCartContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCarPresenterFactory implements Factory<ShopCarPresenter> {
  /**
   * Applied to every new ShopCarPresenter only after construction.
   */
  private final MembersInjector<ShopCarPresenter> membersInjector;

  /**
   * All six providers are asked again on each get(); sharing between presenters depends on the
   * providers.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ShopCarPresenterFactory(
      MembersInjector<ShopCarPresenter> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts have effect only with assertions enabled; otherwise null arguments are stored
    // without complaint.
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
   * Arguments are evaluated left to right, so the providers are queried from model to app manager
   * in that order. Two get() calls give two separate presenters.
   */
  @Override
  public ShopCarPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ShopCarPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates to the constructor with identical arguments.
   */
  public static Factory<ShopCarPresenter> create(
      MembersInjector<ShopCarPresenter> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ShopCarPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
