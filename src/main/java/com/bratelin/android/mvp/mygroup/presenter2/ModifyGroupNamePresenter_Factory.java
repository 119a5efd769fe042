/*
 * Builds ModifyGroupNamePresenter instances for the GroupCreateReplyContract model and View2 plus
 * the RxErrorHandler, the Application and two further dependencies. The factory stores a members
 * injector and six providers, given to the constructor directly or through the static create
 * method. Each get() asks every provider for one value, constructs a new presenter from them in
 * parameter order, and runs the members injector on it before returning that same object.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupCreateReplyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyGroupNamePresenter_Factory implements Factory<ModifyGroupNamePresenter> {
  /**
   * Sets the injectable members of each presenter once its constructor has run.
   */
  private final MembersInjector<ModifyGroupNamePresenter> membersInjector;
  /**
   * Source of the model stored by BasePresenter as mModel.
   */
  private final Provider<GroupCreateReplyContract.Model> modelProvider;
  /**
   * Source of the view stored by BasePresenter as mRootView.
   */
  private final Provider<GroupCreateReplyContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ModifyGroupNamePresenter_Factory(MembersInjector<ModifyGroupNamePresenter> membersInjector,
      Provider<GroupCreateReplyContract.Model> modelProvider,
      Provider<GroupCreateReplyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // Each assertion checks one argument for null only when assertions are enabled; otherwise a
    // null reference is kept and fails with a NullPointerException when get() reads it.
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
  public ModifyGroupNamePresenter get() {
    // The six values are read left to right, model first; injectMembers returns the presenter it
    // was given, now injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModifyGroupNamePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that builds the factory from the same seven arguments the constructor takes.
   */
  public static Factory<ModifyGroupNamePresenter> create(
      MembersInjector<ModifyGroupNamePresenter> membersInjector,
      Provider<GroupCreateReplyContract.Model> modelProvider,
      Provider<GroupCreateReplyContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ModifyGroupNamePresenter_Factory(
        membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
