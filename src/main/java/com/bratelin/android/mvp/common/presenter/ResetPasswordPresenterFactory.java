package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ResetPasswordPresenter from ResetPwdContract parts. Each get() makes a new instance, so
 * state is not shared between callers.
 */
public final class ResetPasswordPresenterFactory implements dagger.internal.b {
  private final dagger.b<ResetPasswordPresenter> membersInjector;

  private final javax.a.a<ResetPwdContract.Model> modelProvider;

  private final javax.a.a<ResetPwdContract.View2> viewProvider;

  private final javax.a.a<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a<Application> applicationProvider;

  private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

  public ResetPasswordPresenterFactory(
      dagger.b<ResetPasswordPresenter> membersInjector,
      javax.a.a<ResetPwdContract.Model> modelProvider,
      javax.a.a<ResetPwdContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null provider is caught
    // only later, as a NullPointerException in get().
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

  public ResetPasswordPresenter get() {
    // Each provider is read once, in ResetPasswordPresenter constructor order. The new instance
    // goes with membersInjector to MembersInjectors.a, whose result is returned.
    return MembersInjectors.a(
        membersInjector,
        new ResetPasswordPresenter(
            modelProvider.b(),
            viewProvider.b(),
            errorHandlerProvider.b(),
            applicationProvider.b(),
            imageLoaderProvider.b(),
            appManagerProvider.b()));
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Static form of the constructor. The arguments keep the same order.
   */
  public static dagger.internal.b<ResetPasswordPresenter> create(
      dagger.b<ResetPasswordPresenter> membersInjector,
      javax.a.a<ResetPwdContract.Model> modelProvider,
      javax.a.a<ResetPwdContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    return new ResetPasswordPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
