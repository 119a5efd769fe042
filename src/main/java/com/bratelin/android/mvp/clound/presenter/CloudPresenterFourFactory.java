/*
 * Dagger factory that builds CloudPresenterFour. Each get() call creates a new presenter from one
 * value taken from each of the six providers. It then runs membersInjector on that presenter
 * through MembersInjectors.injectMembers and returns the result. The static create method only
 * forwards its arguments to the constructor, which keeps the providers for later get() calls.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PlaceholderContract.Model;
import com.bratelin.android.mvp.clound.contract.PlaceholderContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterFourFactory implements Factory<CloudPresenterFour> {
  /**
   * Applied to every new presenter after its constructor has finished, so any members it sets are
   * filled in last.
   */
  private final MembersInjector<CloudPresenterFour> membersInjector;

  /**
   * Each of the six providers is queried again on every get(), so whether two presenters share a
   * value depends on the provider, not on this factory.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CloudPresenterFourFactory(
      MembersInjector<CloudPresenterFour> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored as it is.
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
   * Java evaluates the arguments left to right, so the providers are queried in the order model,
   * view, error handler, application, image loader, app manager. Two get() calls yield two
   * distinct presenters.
   */
  @Override
  public CloudPresenterFour get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudPresenterFour(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor with these seven arguments.
   */
  public static Factory<CloudPresenterFour> create(
      MembersInjector<CloudPresenterFour> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterFourFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
