/*
 * Produces PhonePresenter instances for Dagger from SmsCodeContract model and view providers plus
 * providers for the remaining four constructor arguments. The constructor keeps each provider and
 * the MembersInjector in final fields. get() builds a new presenter on every call and runs member
 * injection on it before returning it. create() exists only as a static way to reach the
 * constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.SmsCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhonePresenterFactory implements Factory<PhonePresenter> {
  private final MembersInjector<PhonePresenter> membersInjector;
  private final Provider<SmsCodeContract.SmsCodeModel> modelProvider;
  private final Provider<SmsCodeContract.SmsCodeView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;
  private final Provider<com.jess.arms.b.c> armsProvider;
  public PhonePresenterFactory(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<SmsCodeContract.SmsCodeModel> modelProvider,
      Provider<SmsCodeContract.SmsCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    // Nulls are rejected here only when assertions are switched on. Otherwise they are stored and
    // show up as a NullPointerException the first time get() runs.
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
  public PhonePresenter get() {
    // A separate PhonePresenter is created on each call, so timerDisposable and the other fields
    // are never shared between two obtained presenters. Injection runs after construction.
    return MembersInjectors.injectMembers(membersInjector, new PhonePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), armsProvider.get()));
  }

  public static Factory<PhonePresenter> create(
      MembersInjector<PhonePresenter> membersInjector,
      Provider<SmsCodeContract.SmsCodeModel> modelProvider,
      Provider<SmsCodeContract.SmsCodeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> armsProvider) {
    return new PhonePresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, armsProvider);
  }
}
