/*
 * Produces GroupInfoPresenter instances for the GroupExitContract model and View2, together with
 * the RxErrorHandler, the Application and two more dependencies. It keeps a members injector and
 * six providers, set once either directly or through the static create method. Every get() builds
 * a fresh presenter: it reads each provider once, passes the values positionally to the
 * six-argument constructor, and lets the members injector fill the new object before handing it
 * back.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupExitContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
  /**
   * Applied after construction so injectable members of the presenter are set before any caller
   * receives it.
   */
  private final MembersInjector<GroupInfoPresenter> membersInjector;
  private final Provider<GroupExitContract.Model> modelProvider;
  private final Provider<GroupExitContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public GroupInfoPresenter_Factory(MembersInjector<GroupInfoPresenter> membersInjector,
      Provider<GroupExitContract.Model> modelProvider,
      Provider<GroupExitContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // The assert statements reject null arguments only when assertions are enabled; with them off,
    // a null is kept and throws a NullPointerException once get() calls it.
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
  public GroupInfoPresenter get() {
    // Values are passed in the constructor's order: model, view, error handler, application, then
    // the imageLoaderProvider and appManagerProvider values. injectMembers returns the very
    // instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GroupInfoPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor with the same seven arguments.
   */
  public static Factory<GroupInfoPresenter> create(
      MembersInjector<GroupInfoPresenter> membersInjector,
      Provider<GroupExitContract.Model> modelProvider,
      Provider<GroupExitContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new GroupInfoPresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
