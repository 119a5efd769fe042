/*
 * A Dagger factory that builds LiveListPresenter instances. Each get() call asks the six providers
 * for a model, view, error handler, application, image loader and app manager, in that order, and
 * passes them to the presenter's constructor. The new instance is then handed to the members
 * injector before it is returned. The constructor only stores the providers. Its null checks are
 * assert statements, which do nothing unless assertions are enabled for the runtime.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.bratelin.android.mvp.live.contract.LiveVideoListContract;

/**
 * Nothing is cached here, so each get() call constructs a separate presenter; whether the
 * collaborators are shared depends on the providers.
 */
public final class LiveListPresenterFactory implements Factory<LiveListPresenter> {
  private final MembersInjector<LiveListPresenter> membersInjector;

  private final Provider<LiveVideoListContract.Model> modelProvider;

  private final Provider<LiveVideoListContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public LiveListPresenterFactory(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<LiveVideoListContract.Model> modelProvider,
      Provider<LiveVideoListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider is stored as-is
    // and first causes an error when get() dereferences it.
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
  public LiveListPresenter get() {
    // Members injection runs after the constructor, so any injected fields are set on a presenter
    // that is already fully constructed.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LiveListPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that does the same as the constructor but returns the result typed as the
   * Factory interface.
   */
  public static Factory<LiveListPresenter> create(
      MembersInjector<LiveListPresenter> membersInjector,
      Provider<LiveVideoListContract.Model> modelProvider,
      Provider<LiveVideoListContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new LiveListPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
