/*
 * Dagger factory that builds a CancelPresenter from six providers and then runs member injection
 * on it. The providers are stored once, at construction. Each get() asks every provider again and
 * returns a new, injected presenter, so nothing is cached here.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ClaimContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelPresenterFactory implements Factory {
  /**
   * Runs on each newly built presenter to fill whatever the constructor does not set.
   */
  private final MembersInjector<CancelPresenter> membersInjector;

  private final Provider<ClaimContract.Model> modelProvider;

  private final Provider<ClaimContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CancelPresenterFactory(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<ClaimContract.Model> modelProvider,
      Provider<ClaimContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts only check when Java assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at the first createPresenter().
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
   * Typed entry point. The class implements the raw Factory, so returning it as
   * Factory<CancelPresenter> is an unchecked conversion.
   */
  public static Factory<CancelPresenter> create(
      MembersInjector<CancelPresenter> membersInjector,
      Provider<ClaimContract.Model> modelProvider,
      Provider<ClaimContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CancelPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Returns Object because of the raw Factory interface. It delegates to createPresenter, so each
   * call yields a distinct instance.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Each provider is queried once, in constructor-argument order, and the presenter is built.
   * injectMembers then applies the members injector and returns that same instance.
   */
  public CancelPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CancelPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
