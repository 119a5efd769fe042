/*
 * Dagger factory for CloudPresenterTwo. It holds a members injector and six providers. Each get()
 * constructs a new presenter from one value per provider, applies the members injector via
 * MembersInjectors.injectMembers, and returns that presenter. create builds the factory from the
 * same arguments as the constructor.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.TextContract.Model;
import com.bratelin.android.mvp.clound.contract.TextContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterTwoFactory implements Factory<CloudPresenterTwo> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<CloudPresenterTwo> membersInjector;

  /**
   * Every get() asks each of the six providers once more; this factory caches nothing.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CloudPresenterTwoFactory(
      MembersInjector<CloudPresenterTwo> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Active only with assertions enabled; otherwise any null argument is kept and nothing here
    // reports it.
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
   * Providers are called in argument order (model, view, error handler, application, image loader,
   * app manager) as Java evaluates left to right. Each call returns a separate CloudPresenterTwo.
   */
  @Override
  public CloudPresenterTwo get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudPresenterTwo(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Just calls the constructor with the same seven arguments.
   */
  public static Factory<CloudPresenterTwo> create(
      MembersInjector<CloudPresenterTwo> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterTwoFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
