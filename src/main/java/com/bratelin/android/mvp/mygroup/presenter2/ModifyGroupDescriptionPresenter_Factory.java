/*
 * Supplies ModifyGroupDescriptionPresenter instances wired to a GroupCreateRequestContract model
 * and View2, the RxErrorHandler, the Application and two further dependencies. Its seven
 * references, a members injector and six providers, are set by the constructor or by the static
 * create method and are final. Each get() pulls one value from every provider, constructs a new
 * presenter with them in parameter order, then has the members injector fill that presenter and
 * returns the same object.
 */
package com.bratelin.android.mvp.mygroup.presenter2;

import android.app.Application;

import com.bratelin.android.mvp.mygroup.contract.GroupCreateRequestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyGroupDescriptionPresenter_Factory implements Factory<ModifyGroupDescriptionPresenter> {
  /**
   * Completes each presenter after construction by setting its injectable members.
   */
  private final MembersInjector<ModifyGroupDescriptionPresenter> membersInjector;
  /**
   * Supplies the model that becomes the presenter's mModel through BasePresenter.
   */
  private final Provider<GroupCreateRequestContract.Model> modelProvider;
  private final Provider<GroupCreateRequestContract.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ModifyGroupDescriptionPresenter_Factory(MembersInjector<ModifyGroupDescriptionPresenter> membersInjector,
      Provider<GroupCreateRequestContract.Model> modelProvider,
      Provider<GroupCreateRequestContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These assertions only run with assertions enabled; with them off, nulls are accepted here
    // and cause a NullPointerException on the first get().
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
  public ModifyGroupDescriptionPresenter get() {
    // A new presenter is made per call; whether provider values are shared between calls depends
    // on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ModifyGroupDescriptionPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its seven arguments unchanged to the constructor.
   */
  public static Factory<ModifyGroupDescriptionPresenter> create(
      MembersInjector<ModifyGroupDescriptionPresenter> membersInjector,
      Provider<GroupCreateRequestContract.Model> modelProvider,
      Provider<GroupCreateRequestContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ModifyGroupDescriptionPresenter_Factory(
      membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
