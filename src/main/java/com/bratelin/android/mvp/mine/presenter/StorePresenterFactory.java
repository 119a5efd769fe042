/*
 * Supplies StorePresenter instances through Dagger's Factory interface. The static create(...) and
 * the constructor take the same seven arguments and store them unchanged. Each get() pulls one
 * value from each of the six providers, feeds them to the StorePresenter constructor in the order
 * model, view, error handler, application, image loader, app manager, and then passes the new
 * presenter through membersInjector. No presenter is cached, so every get() call yields a new
 * StorePresenter.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.StoreContract.StoreModel;
import com.bratelin.android.mvp.mine.contract.StoreContract.StoreView;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StorePresenterFactory implements dagger.internal.Factory<StorePresenter> {
  private final dagger.MembersInjector<StorePresenter> membersInjector;

  private final javax.inject.Provider<StoreModel> modelProvider;

  private final javax.inject.Provider<StoreView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.b.c> appManagerProvider;

  public StorePresenterFactory(
      dagger.MembersInjector<StorePresenter> membersInjector,
      javax.inject.Provider<StoreModel> modelProvider,
      javax.inject.Provider<StoreView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    // assert runs only when assertions are enabled in the JVM. Otherwise a null provider is
    // accepted here and fails later, on the first get().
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
  public StorePresenter get() {
    // The presenter is fully constructed before membersInjector sees it, and injectMembers returns
    // that same object to the caller.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StorePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Adds nothing over the constructor except returning the result as the dagger.internal.Factory
   * type.
   */
  public static dagger.internal.Factory<StorePresenter> create(
      dagger.MembersInjector<StorePresenter> membersInjector,
      javax.inject.Provider<StoreModel> modelProvider,
      javax.inject.Provider<StoreView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.b.c> appManagerProvider) {
    return new StorePresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
