/*
 * Supplies AddressPresenter instances to Dagger, built from AddressContract model and view
 * providers plus four shared dependencies. The constructor stores each provider and the
 * MembersInjector. get() creates a brand-new presenter on every call from fresh provider values,
 * then passes it through member injection before returning it. create() is a static shortcut that
 * does nothing but call the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.AddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;
  private final Provider<AddressContract.AddressModel> modelProvider;
  private final Provider<AddressContract.AddressView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> armsProvider;
  public AddressPresenterFactory(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<AddressContract.AddressModel> modelProvider,
      Provider<AddressContract.AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    // The assert statements are checked only with assertions enabled at runtime. Without them, a
    // null argument is kept and surfaces as a NullPointerException on the first get().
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
    assert armsProvider != null;
    this.armsProvider = armsProvider;
  }

  @Override
  public AddressPresenter get() {
    // The six values are fetched in the same order as the AddressPresenter constructor parameters.
    // injectMembers runs on the finished object and returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), armsProvider.get()));
  }

  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<AddressContract.AddressModel> modelProvider,
      Provider<AddressContract.AddressView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    return new AddressPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, armsProvider);
  }
}
