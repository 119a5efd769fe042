package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReturnsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds an ReturnsPresenter from ReturnsContract model and View2
 * providers. It implements the raw Factory type, so get() returns Object.
 */
public final class ReturnsPresenterFactory implements Factory {
  private final MembersInjector<ReturnsPresenter> membersInjector;

  private final Provider<ReturnsContract.Model> modelProvider;

  private final Provider<ReturnsContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ReturnsPresenterFactory(
      MembersInjector<ReturnsPresenter> membersInjector,
      Provider<ReturnsContract.Model> modelProvider,
      Provider<ReturnsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Assertions run only when enabled at runtime. Otherwise a null provider is stored here and
    // fails with a NullPointerException on the first createPresenter call.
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

  /**
   * Static entry point that only forwards the seven providers, in the same order, to the
   * constructor.
   */
  public static Factory<ReturnsPresenter> create(
      MembersInjector<ReturnsPresenter> membersInjector,
      Provider<ReturnsContract.Model> modelProvider,
      Provider<ReturnsContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ReturnsPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Each call asks every provider again and returns a new presenter. Members are injected only
   * after the constructor has run.
   */
  public ReturnsPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReturnsPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
