/*
 * The constructor stores one MembersInjector and six Providers. Each createPresenter call asks
 * every Provider for a value, constructs RefundDetailPresenter from the six values, and then runs
 * the MembersInjector on that instance before returning it.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.order.contract.RefundDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds a RefundDetailPresenter from seven injected parts. get() returns a new
 * presenter on every call, so nothing here is cached or shared.
 */
public final class RefundDetailPresenterFactory implements Factory {
   /**
    * This is not a constructor argument of the presenter. It is applied only after construction,
    * so member injection works on a fully built instance.
    */
   private final MembersInjector<RefundDetailPresenter> membersInjector;
   private final Provider<RefundDetailContract.Model> modelProvider;
   private final Provider<RefundDetailContract.View2> viewProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;

   public RefundDetailPresenterFactory(MembersInjector<RefundDetailPresenter> membersInjector, Provider<RefundDetailContract.Model> modelProvider, Provider<RefundDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      // These asserts run only when the JVM has assertions enabled. Without that, a null Provider
      // is stored anyway and fails with NullPointerException when createPresenter calls get() on
      // it.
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
    * Static entry point that mirrors the constructor. Callers get a typed
    * Factory<RefundDetailPresenter> instead of the raw type this class implements.
    */
   public static Factory<RefundDetailPresenter> create(MembersInjector<RefundDetailPresenter> membersInjector, Provider<RefundDetailContract.Model> modelProvider, Provider<RefundDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      return new RefundDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
   }

   public RefundDetailPresenter createPresenter() {
      // The Providers are read in constructor order: model, view, errorHandler, application,
      // imageLoader, appManager. MembersInjectors.injectMembers applies membersInjector to the new
      // instance and returns that instance, which is then cast back to RefundDetailPresenter.
      return (RefundDetailPresenter) MembersInjectors.injectMembers(this.membersInjector, new RefundDetailPresenter((RefundDetailContract.Model) this.modelProvider.get(), (RefundDetailContract.View2) this.viewProvider.get(), (RxErrorHandler) this.errorHandlerProvider.get(), (Application) this.applicationProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (AppManager) this.appManagerProvider.get()));
   }

   @Override
   public Object get() {
      return this.createPresenter();
   }
}
