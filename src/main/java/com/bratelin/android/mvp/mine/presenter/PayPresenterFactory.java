package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.pay.IPaySignModel;
import com.bratelin.android.mvp.mine.contract.PaySignView;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PayPresenter from its providers and then runs the members injector on it. Each b() call
 * makes a new presenter and calls every provider once.
 */
public final class PayPresenterFactory implements dagger.internal.b<PayPresenter> {
  private final dagger.b<PayPresenter> membersInjector;

  private final javax.a.a<IPaySignModel> modelProvider;

  private final javax.a.a<PaySignView> viewProvider;

  private final javax.a.a<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a<Application> applicationProvider;

  private final javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider;

  private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

  public PayPresenterFactory(
      dagger.b<PayPresenter> membersInjector,
      javax.a.a<IPaySignModel> modelProvider,
      javax.a.a<PaySignView> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    // These asserts only check anything when the runtime has assertions enabled. Otherwise a null
    // provider fails later, inside b().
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
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PayPresenter b() {
    // Provider values are passed in the same order as PayPresenter's constructor parameters.
    return MembersInjectors.a(
        membersInjector,
        new PayPresenter(
            modelProvider.b(),
            viewProvider.b(),
            errorHandlerProvider.b(),
            applicationProvider.b(),
            repositoryManagerProvider.b(),
            appManagerProvider.b()));
  }

  /**
   * Static entry point that returns the same object the constructor builds. Its arguments come in
   * the same order.
   */
  public static dagger.internal.b<PayPresenter> create(
      dagger.b<PayPresenter> membersInjector,
      javax.a.a<IPaySignModel> modelProvider,
      javax.a.a<PaySignView> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> repositoryManagerProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    return new PayPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }
}
