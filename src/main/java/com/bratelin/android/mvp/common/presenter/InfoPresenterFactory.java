package com.bratelin.android.mvp.common.presenter;

import android.app.Application;

import com.bratelin.android.mvp.common.contract.TextContract;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InfoPresenter from TextContract parts. Every get() creates a new instance, and none is
 * cached.
 */
public final class InfoPresenterFactory implements dagger.internal.b {
  private final dagger.b<InfoPresenter> membersInjector;

  private final javax.a.a<TextContract.Model> modelProvider;

  private final javax.a.a<TextContract.View2> viewProvider;

  private final javax.a.a<RxErrorHandler> errorHandlerProvider;

  private final javax.a.a<Application> applicationProvider;

  private final javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider;

  private final javax.a.a<com.jess.arms.b.c> appManagerProvider;

  public InfoPresenterFactory(
      dagger.b<InfoPresenter> membersInjector,
      javax.a.a<TextContract.Model> modelProvider,
      javax.a.a<TextContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null provider is caught
    // later, as a NullPointerException in get().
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
    // Each provider is read once, in InfoPresenter constructor order. The new instance goes with
    // membersInjector to MembersInjectors.a, and its result is returned.
    return MembersInjectors.a(
        membersInjector,
        new InfoPresenter(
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
   * Static form of the constructor, with the same argument order.
   */
  public static dagger.internal.b<InfoPresenter> create(
      dagger.b<InfoPresenter> membersInjector,
      javax.a.a<TextContract.Model> modelProvider,
      javax.a.a<TextContract.View2> viewProvider,
      javax.a.a<RxErrorHandler> errorHandlerProvider,
      javax.a.a<Application> applicationProvider,
      javax.a.a<com.jess.arms.http.a.c> imageLoaderProvider,
      javax.a.a<com.jess.arms.b.c> appManagerProvider) {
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
