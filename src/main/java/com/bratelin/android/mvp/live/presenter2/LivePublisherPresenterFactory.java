/*
 * A Dagger factory for LivePublisherPresenter that follows the same pattern as the list
 * presenter's factory. On each get() call it asks its six providers for the model, view, error
 * handler, application, image loader and app manager, in that order. It constructs the presenter
 * with these values and runs the members injector on the result before returning it. The
 * constructor only stores the providers, and its assert null checks take effect only when
 * assertions are enabled.
 */
package com.bratelin.android.mvp.live.presenter2;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.bratelin.android.mvp.live.contract.LiveRoomContract;

/**
 * No instance is cached, so each get() call yields a separate presenter, and each one starts its
 * own requests and polling.
 */
public final class LivePublisherPresenterFactory implements Factory<LivePublisherPresenter> {
  private final MembersInjector<LivePublisherPresenter> membersInjector;

  private final Provider<LiveRoomContract.Model> modelProvider;

  private final Provider<LiveRoomContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public LivePublisherPresenterFactory(
      MembersInjector<LivePublisherPresenter> membersInjector,
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Without assertions enabled, a null provider is accepted here and only fails when get() calls
    // it.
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
  public LivePublisherPresenter get() {
    // Injection runs on the fully constructed presenter, after the six constructor arguments have
    // been fetched from their providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LivePublisherPresenter(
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
  public static Factory<LivePublisherPresenter> create(
      MembersInjector<LivePublisherPresenter> membersInjector,
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new LivePublisherPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
