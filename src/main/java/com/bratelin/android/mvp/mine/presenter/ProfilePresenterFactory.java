/*
 * Gives Dagger ProfilePresenter instances built from BaseMineContract model and view providers and
 * the four extra dependency providers. The MembersInjector and all providers are stored once at
 * construction. Each get() call reads every provider, builds a fresh presenter and passes it
 * through member injection. The static create() method only delegates to the constructor, so the
 * two ways of making the factory behave the same.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.BaseMineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final MembersInjector<ProfilePresenter> membersInjector;
  private final Provider<BaseMineContract.BaseMineModel> modelProvider;
  private final Provider<BaseMineContract.BaseMineView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> armsProvider;
  public ProfilePresenterFactory(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<BaseMineContract.BaseMineModel> modelProvider,
      Provider<BaseMineContract.BaseMineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    // The assert lines guard against null arguments only while assertions are enabled. With them
    // off, a null provider is accepted and fails later inside get().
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
  public ProfilePresenter get() {
    // The arguments follow the ProfilePresenter constructor order, model through armsProvider.
    // injectMembers returns the same instance after setting its injected members.
    return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), armsProvider.get()));
  }

  public static Factory<ProfilePresenter> create(
      MembersInjector<ProfilePresenter> membersInjector,
      Provider<BaseMineContract.BaseMineModel> modelProvider,
      Provider<BaseMineContract.BaseMineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    return new ProfilePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, armsProvider);
  }
}
