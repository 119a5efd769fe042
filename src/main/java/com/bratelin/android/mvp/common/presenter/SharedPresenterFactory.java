/*
 * Builds a new LoginPresenter, not a class of this file's own name, on every get() call. It pulls
 * one value from each of six LoginContract and shared providers, passes them to LoginPresenter's
 * six-argument constructor, and runs membersInjector on the result before returning it. Everything
 * is supplied once through the constructor or the static create(), and b() returns get()'s value
 * as Object.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.LoginContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharedPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<LoginPresenter> membersInjector;

  private final javax.inject.Provider<LoginContract.Model> modelProvider;

  private final javax.inject.Provider<LoginContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public SharedPresenterFactory(
      dagger.MembersInjector<LoginPresenter> membersInjector,
      javax.inject.Provider<LoginContract.Model> modelProvider,
      javax.inject.Provider<LoginContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // The asserts are active only with assertions enabled. Without them a null argument is kept,
    // and a null provider fails with NullPointerException in get().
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

  public LoginPresenter get() {
    // Providers are read in constructor order (model, view, error handler, application, image
    // loader, app manager), once each per call. membersInjector then acts on the built presenter,
    // which is what the call returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same presenter-building path as get(), exposed with an Object return type.
   */
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<LoginPresenter> create(
      dagger.MembersInjector<LoginPresenter> membersInjector,
      javax.inject.Provider<LoginContract.Model> modelProvider,
      javax.inject.Provider<LoginContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // Creates a separate SharedPresenterFactory for every call.
    return new SharedPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
