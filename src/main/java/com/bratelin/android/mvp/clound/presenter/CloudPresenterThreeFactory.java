/*
 * Dagger factory for CloudPresenterThree. Construction only stores the members injector and six
 * providers. Each get() call pulls one value from every provider, passes them to the presenter
 * constructor, runs the members injector on the new object via MembersInjectors.injectMembers, and
 * returns it. create offers the same construction as a static method.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.PendingContract.Model;
import com.bratelin.android.mvp.clound.contract.PendingContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterThreeFactory implements Factory<CloudPresenterThree> {
  /**
   * Used on every presenter right after construction, so injected members land after the
   * constructor's assignments.
   */
  private final MembersInjector<CloudPresenterThree> membersInjector;

  /**
   * The providers are consulted freshly on each get(); any sharing between presenters comes from
   * the providers themselves.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CloudPresenterThreeFactory(
      MembersInjector<CloudPresenterThree> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These checks run only when assertions are enabled; by default nothing stops a null from
    // being stored.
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
   * Java's left-to-right argument evaluation queries the model provider first and the app manager
   * provider last. Every call creates a new CloudPresenterThree.
   */
  @Override
  public CloudPresenterThree get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudPresenterThree(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CloudPresenterThree> create(
      MembersInjector<CloudPresenterThree> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterThreeFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
