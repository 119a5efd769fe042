/*
 * Creates a new InfoPresenter for each get() call. It reads one value from each of six providers,
 * constructs the presenter with them in constructor order, then applies membersInjector to the
 * instance and returns it. All references come in through the constructor or the static create()
 * shortcut, and b() simply returns get()'s result as an Object.
 */
package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.TextContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfoPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<InfoPresenter> membersInjector;

  private final javax.inject.Provider<TextContract.Model> modelProvider;

  private final javax.inject.Provider<TextContract.View2> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public InfoPresenterFactory(
      dagger.MembersInjector<InfoPresenter> membersInjector,
      javax.inject.Provider<TextContract.Model> modelProvider,
      javax.inject.Provider<TextContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts take effect only when assertions are enabled. Otherwise a null argument is
    // stored unchanged, and a null provider throws NullPointerException when get() first calls it.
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

  public InfoPresenter get() {
    // The argument order mirrors InfoPresenter's constructor: model, view, error handler,
    // application, image loader, app manager. Member injection runs on the already constructed
    // presenter, and injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InfoPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as get(), typed as Object; each call yields a separate presenter.
   */
  public Object b() {
    return get();
  }

  public static dagger.internal.Factory<InfoPresenter> create(
      dagger.MembersInjector<InfoPresenter> membersInjector,
      javax.inject.Provider<TextContract.Model> modelProvider,
      javax.inject.Provider<TextContract.View2> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // Each call returns a separate factory; no instance is cached.
    return new InfoPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
