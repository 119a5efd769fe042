/*
 * Dagger factory creating ReturnPresenter from ReceiptContract providers. The seven references are
 * assigned once, in the constructor. Each get() requests every dependency again, constructs a new
 * presenter, and runs member injection before returning it; nothing is reused.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.bratelin.android.mvp.order.contract.ReceiptContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReturnPresenterFactory implements Factory {
  /**
   * Run on every presenter this factory builds, once its constructor has finished.
   */
  private final MembersInjector<ReturnPresenter> membersInjector;

  private final Provider<ReceiptContract.Model> modelProvider;

  private final Provider<ReceiptContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.a.c> imageLoaderProvider;

  private final Provider<com.jess.arms.b.c> appManagerProvider;

  public ReturnPresenterFactory(
      MembersInjector<ReturnPresenter> membersInjector,
      Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    // These checks apply only when assertions are enabled. Without them, a null provider is stored
    // and throws when createPresenter first calls get() on it.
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
   * Static helper that returns the raw-typed factory as Factory<ReturnPresenter>, an unchecked
   * conversion.
   */
  public static Factory<ReturnPresenter> create(
      MembersInjector<ReturnPresenter> membersInjector,
      Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.a.c> imageLoaderProvider,
      Provider<com.jess.arms.b.c> appManagerProvider) {
    return new ReturnPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * The raw Factory interface makes this return Object. Each call creates a fresh presenter
   * through createPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Each provider is read once, in constructor order. The resulting presenter is member-injected
   * and returned as the same object.
   */
  public ReturnPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReturnPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }
}
