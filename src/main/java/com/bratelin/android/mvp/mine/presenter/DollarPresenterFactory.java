/*
 * Creates a new DollarPresenter whenever get() is called. Seven collaborators are fixed at
 * construction: a members injector plus providers for the model, view, error handler, application,
 * image loader and app manager. get() draws one value from each provider, constructs the presenter
 * with them in that order, and passes the result through member injection before returning it.
 * create() offers the same construction as a static call.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.mine.contract.DollarContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DollarPresenterFactory implements Factory<DollarPresenter> {
  /**
   * Fills any injected fields or methods on DollarPresenter once the constructor has run.
   */
  private final MembersInjector<DollarPresenter> membersInjector;

  private final Provider<DollarContract.DollarModel> modelProvider;

  private final Provider<DollarContract.DollarView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Each argument is expected to be non-null, but the asserts enforce this only with JVM
   * assertions on. Otherwise a null shows up as a NullPointerException the first time get() uses
   * it.
   */
  public DollarPresenterFactory(
      MembersInjector<DollarPresenter> membersInjector,
      Provider<DollarContract.DollarModel> modelProvider,
      Provider<DollarContract.DollarView> viewProvider,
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
   * Every call constructs a new presenter and calls each provider afresh. Whether the supplied
   * values are shared therefore depends on each provider's own scoping.
   */
  @Override
  public DollarPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DollarPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor, typed as Factory.
   */
  public static Factory<DollarPresenter> create(
      MembersInjector<DollarPresenter> membersInjector,
      Provider<DollarContract.DollarModel> modelProvider,
      Provider<DollarContract.DollarView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DollarPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
