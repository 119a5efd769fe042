/*
 * Supplies CouponPresenter instances, one new object per get(). It keeps a members injector and
 * six providers given at construction. get() asks each provider for a value in the order the
 * CouponPresenter constructor declares its parameters, builds the presenter, and then lets the
 * members injector fill any injected fields or methods before handing it back. create() just wraps
 * the constructor.
 */
package com.bratelin.android.mvp.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.mine.contract.CouponsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  /**
   * Runs after the constructor, covering injection points that the constructor does not take.
   */
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<CouponsContract.CouponsModel> modelProvider;

  private final Provider<CouponsContract.CouponsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled in the JVM. Otherwise a
   * null provider is kept and surfaces as a NullPointerException on the first get().
   */
  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponsContract.CouponsModel> modelProvider,
      Provider<CouponsContract.CouponsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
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
   * No instance is cached, so each call yields a distinct presenter. The six values it receives
   * are shared with other objects only if their providers are scoped that way.
   */
  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new CouponPresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returns the Factory interface type.
   */
  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<CouponsContract.CouponsModel> modelProvider,
      Provider<CouponsContract.CouponsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CouponPresenterFactory(
        membersInjector,
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
