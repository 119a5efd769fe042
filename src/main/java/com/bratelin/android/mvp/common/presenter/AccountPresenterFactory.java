/*
 * Builds a new AccountPresenter on every get() call. It pulls one value from each of six
 * providers, passes them to the constructor in a fixed order, then runs membersInjector over the
 * new instance and returns it. The injector and providers are fixed at construction. create() is a
 * static shortcut for the constructor, and b() returns get()'s result typed as Object.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.TextEntryContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AccountPresenter> membersInjector;

  private final javax.inject.Provider<TextEntryContract.Model> modelProvider;

  private final javax.inject.Provider<TextEntryContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public AccountPresenterFactory(
      dagger.MembersInjector<AccountPresenter> membersInjector,
      javax.inject.Provider<TextEntryContract.Model> modelProvider,
      javax.inject.Provider<TextEntryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // Each assert is checked only when assertions are enabled at run time. Otherwise a null
    // argument is stored as is, and a null provider throws NullPointerException at the first
    // get().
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

  public AccountPresenter get() {
    // The provider order must match the constructor's parameters: model, view, error handler,
    // application, image loader, app manager. All six get() calls run before construction, and
    // membersInjector runs afterwards on the finished object, which MembersInjectors.injectMembers
    // returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AccountPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Untyped entry point that delegates to get(), so each call also builds a separate presenter.
   */
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<AccountPresenter> create(
      dagger.MembersInjector<AccountPresenter> membersInjector,
      javax.inject.Provider<TextEntryContract.Model> modelProvider,
      javax.inject.Provider<TextEntryContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // Returns a new factory on each call, with the same assert checks on every argument.
    return new AccountPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
