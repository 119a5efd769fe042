/*
 * Produces a fresh ResetPasswordPresenter whenever get() is called. It takes one value from each
 * of six providers, feeds them to the constructor in parameter order, then passes the new object
 * through membersInjector before returning it. The injector and providers are set once in the
 * constructor or through the static create(), and b() returns the same as get() with an Object
 * type.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.ResetPwdContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPasswordPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ResetPasswordPresenter> membersInjector;

  private final javax.inject.Provider<ResetPwdContract.Model> modelProvider;

  private final javax.inject.Provider<ResetPwdContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public ResetPasswordPresenterFactory(
      dagger.MembersInjector<ResetPasswordPresenter> membersInjector,
      javax.inject.Provider<ResetPwdContract.Model> modelProvider,
      javax.inject.Provider<ResetPwdContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // With assertions disabled, as is the Java default, these checks are skipped. A null then
    // stays stored, and a null provider throws NullPointerException once get() calls it.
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
    // Constructor order: model, view, error handler, application, image loader, app manager. Every
    // provider is asked once per get(), and member injection follows construction on the returned
    // object.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ResetPasswordPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Delegates to get(), so repeated calls return distinct presenters.
   */
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<ResetPasswordPresenter> create(
      dagger.MembersInjector<ResetPasswordPresenter> membersInjector,
      javax.inject.Provider<ResetPwdContract.Model> modelProvider,
      javax.inject.Provider<ResetPwdContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // Wraps the given injector and providers in a new factory each time it is called.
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
