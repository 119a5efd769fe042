/*
 * Builds a fresh BalancePresenter on each get() call. The constructor stores a members injector
 * and six providers. get() pulls one value from each provider in the order of the presenter's
 * constructor parameters, constructs the presenter with them, and then runs the members injector
 * on the new object before returning it. The static create() is a shorthand for the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.mine.contract.BalanceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BalancePresenterFactory implements Factory<BalancePresenter> {
  /**
   * Applies any field or method injection that BalancePresenter declares, after the constructor
   * has run.
   */
  private final MembersInjector<BalancePresenter> membersInjector;

  private final Provider<BalanceContract.BalanceModel> modelProvider;

  private final Provider<BalanceContract.BalanceView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * All seven arguments must be non-null, but the asserts check this only when the JVM runs with
   * assertions enabled. With assertions off, a null is stored and surfaces as a
   * NullPointerException inside get().
   */
  public BalancePresenterFactory(
      MembersInjector<BalancePresenter> membersInjector,
      Provider<BalanceContract.BalanceModel> modelProvider,
      Provider<BalanceContract.BalanceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
   * Nothing is cached here, so two calls give two presenters. Whether the model, view and other
   * values are shared between them depends on how each provider is scoped. The presenter is handed
   * back only after member injection finishes, and it is the same instance that was constructed.
   */
  @Override
  public BalancePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new BalancePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the public constructor would, typed as the Factory interface.
   */
  public static Factory<BalancePresenter> create(
      MembersInjector<BalancePresenter> membersInjector,
      Provider<BalanceContract.BalanceModel> modelProvider,
      Provider<BalanceContract.BalanceView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BalancePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
