/*
 * Dagger factory for CloudPresenterOne. The constructor stores a members injector and six
 * providers. Each get() call then builds a fresh presenter from one value per provider, runs the
 * members injector on it via MembersInjectors.injectMembers, and hands that same presenter back.
 * create is a static shortcut that builds the factory with the same arguments.
 */
package com.bratelin.android.mvp.clound.presenter;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.ReservedContract.Model;
import com.bratelin.android.mvp.clound.contract.ReservedContract.View2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CloudPresenterOneFactory implements Factory<CloudPresenterOne> {
  /**
   * Runs on each presenter only after construction, so anything it injects is set after the
   * constructor's own assignments.
   */
  private final MembersInjector<CloudPresenterOne> membersInjector;

  /**
   * None of these six providers is called until get(); each get() calls every provider once.
   */
  private final Provider<Model> modelProvider;

  private final Provider<View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CloudPresenterOneFactory(
      MembersInjector<CloudPresenterOne> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // With assertions disabled, which is the JVM default, these checks do nothing and null
    // arguments are kept.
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
   * Arguments are evaluated left to right, so the model provider is asked first and the app
   * manager provider last. Calling get() twice produces two separate CloudPresenterOne objects.
   */
  @Override
  public CloudPresenterOne get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CloudPresenterOne(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only wraps the constructor; no checks beyond its asserts.
   */
  public static Factory<CloudPresenterOne> create(
      MembersInjector<CloudPresenterOne> membersInjector,
      Provider<Model> modelProvider,
      Provider<View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CloudPresenterOneFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
