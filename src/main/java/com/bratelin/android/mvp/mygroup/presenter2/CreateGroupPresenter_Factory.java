/*
 * Builds a GroupCreatePresenter for each get() call from seven references fixed at construction: a
 * members injector and six providers for the CreateGroupContract model and View2, the
 * RxErrorHandler, the Application and two further dependencies. The static create method and the
 * public constructor yield the same kind of factory. Each get() reads every provider once, passes
 * the values to the presenter constructor in a fixed order, then runs member injection on the new
 * object before returning it.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.CreateGroupContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateGroupPresenter_Factory implements Factory<GroupCreatePresenter> {
  /**
   * Runs on each newly constructed presenter to fill its injectable members; the constructor
   * arguments are handled separately by the six providers below.
   */
  private final MembersInjector<GroupCreatePresenter> membersInjector;
  private final Provider<CreateGroupContract.Model> modelProvider;
  private final Provider<CreateGroupContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public CreateGroupPresenter_Factory(MembersInjector<GroupCreatePresenter> membersInjector,
      Provider<CreateGroupContract.Model> modelProvider,
      Provider<CreateGroupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null argument is
    // stored as is and fails with a NullPointerException on the first get().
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
  public GroupCreatePresenter get() {
    // Provider calls happen in argument order, model first and appManagerProvider last.
    // injectMembers hands back the same presenter instance after the injector has filled it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GroupCreatePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards all seven arguments to the constructor unchanged and returns
   * the result typed as the Factory interface.
   */
  public static Factory<GroupCreatePresenter> create(
      MembersInjector<GroupCreatePresenter> membersInjector,
      Provider<CreateGroupContract.Model> modelProvider,
      Provider<CreateGroupContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new CreateGroupPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
