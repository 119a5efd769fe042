/*
 * Builds PayPresenter instances for Dagger. create(...) wraps its seven arguments in a new
 * factory. Each get() call asks every provider once for a value, passes the six values to the
 * PayPresenter constructor in parameter order, and runs membersInjector on the new object before
 * returning it. The factory holds only the providers, so no presenter is kept between calls, and
 * every get() returns a new PayPresenter.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.PaySignContract.PaySignModel;
import com.bratelin.android.mvp.mine.contract.PaySignContract.PaySignView;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayPresenterFactory implements dagger.internal.Factory<PayPresenter> {
  private final dagger.MembersInjector<PayPresenter> membersInjector;

  private final javax.inject.Provider<PaySignModel> modelProvider;

  private final javax.inject.Provider<PaySignView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public PayPresenterFactory(
      dagger.MembersInjector<PayPresenter> membersInjector,
      javax.inject.Provider<PaySignModel> modelProvider,
      javax.inject.Provider<PaySignView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // These assert statements check only when the JVM runs with assertions enabled. Without that,
    // a null argument is stored, and it shows up only when get() first calls it.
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

  @Override
  public PayPresenter get() {
    // MembersInjectors.injectMembers applies membersInjector to the presenter just built and
    // returns that same instance. Any member injection therefore happens after the constructor has
    // already received its six values.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PayPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same argument list as the constructor and does no work beyond building the factory,
   * which it returns typed as dagger.internal.Factory.
   */
  public static dagger.internal.Factory<PayPresenter> create(
      dagger.MembersInjector<PayPresenter> membersInjector,
      javax.inject.Provider<PaySignModel> modelProvider,
      javax.inject.Provider<PaySignView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    return new PayPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
