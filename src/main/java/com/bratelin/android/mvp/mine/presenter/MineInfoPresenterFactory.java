/*
 * Dagger factory that produces a SaveAddressPresenter from a StoreInfoContract model and view plus
 * errorHandler, application, imageLoader and appManager providers. Each get() reads every provider
 * once, constructs a new presenter and applies membersInjector to it before returning it. create
 * wraps the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.a.c;
import com.bratelin.android.mvp.mine.contract.StoreInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineInfoPresenterFactory implements Factory<SaveAddressPresenter> {
  /**
   * Run on every new SaveAddressPresenter after its constructor has finished.
   */
  private final MembersInjector<SaveAddressPresenter> membersInjector;

  private final Provider<StoreInfoContract.StoreInfoModel> infoModelProvider;

  private final Provider<StoreInfoContract.StoreInfoView> infoViewProvider;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<c> imageLoader;

  private final Provider<com.jess.arms.b.c> appManager;

  public MineInfoPresenterFactory(
      MembersInjector<SaveAddressPresenter> membersInjector,
      Provider<StoreInfoContract.StoreInfoModel> infoModelProvider,
      Provider<StoreInfoContract.StoreInfoView> infoViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    // Asserts fire only when assertions are enabled; without them a null provider is accepted here
    // and the failure only shows up at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert infoModelProvider != null;
    this.infoModelProvider = infoModelProvider;
    assert infoViewProvider != null;
    this.infoViewProvider = infoViewProvider;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert appManager != null;
    this.appManager = appManager;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<SaveAddressPresenter> create(
      MembersInjector<SaveAddressPresenter> membersInjector,
      Provider<StoreInfoContract.StoreInfoModel> infoModelProvider,
      Provider<StoreInfoContract.StoreInfoView> infoViewProvider,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<c> imageLoader,
      Provider<com.jess.arms.b.c> appManager) {
    return new MineInfoPresenterFactory(
        membersInjector,
        infoModelProvider,
        infoViewProvider,
        errorHandler,
        application,
        imageLoader,
        appManager);
  }

  /**
   * Nothing is cached: two get() calls yield two presenters, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public SaveAddressPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new SaveAddressPresenter(
            infoModelProvider.get(),
            infoViewProvider.get(),
            errorHandler.get(),
            application.get(),
            imageLoader.get(),
            appManager.get()));
  }
}
