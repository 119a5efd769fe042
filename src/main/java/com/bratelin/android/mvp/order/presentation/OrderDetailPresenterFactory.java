/*
 * Stores seven injected references and turns them into an OrderDetailPresenter on demand.
 * createPresenter reads each provider once, passes the values to the constructor, and lets the
 * members injector finish the object.
 */
package com.bratelin.android.mvp.order.presentation;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.bratelin.android.mvp.order.contract.OrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for OrderDetailPresenter. Every get() constructs and member-injects a brand-new
 * presenter, with no caching.
 */
public final class OrderDetailPresenterFactory implements Factory {
   /**
    * Applied to each new presenter after construction. injectMembers returns the instance it was
    * given, which lets createPresenter cast the result back.
    */
   private final MembersInjector<OrderDetailPresenter> membersInjector;
   private final Provider<OrderDetailContract.Model> modelProvider;
   private final Provider<OrderDetailContract.View2> viewProvider;
   private final Provider<RxErrorHandler> errorHandlerProvider;
   private final Provider<Application> applicationProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<AppManager> appManagerProvider;

   public OrderDetailPresenterFactory(MembersInjector<OrderDetailPresenter> membersInjector, Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      // Each assert runs only when assertions are enabled. Otherwise a null reference is stored
      // and fails on the first createPresenter().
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
    * Typed static constructor wrapper. It returns Factory<OrderDetailPresenter> rather than the
    * raw Factory.
    */
   public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector, Provider<OrderDetailContract.Model> modelProvider, Provider<OrderDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
      return new OrderDetailPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
   }

   /**
    * The inner casts match the providers' declared types. The order of get() calls follows the
    * constructor's parameter order, and the outer cast narrows the injected result to
    * OrderDetailPresenter.
    */
   public OrderDetailPresenter createPresenter() {
      return (OrderDetailPresenter) MembersInjectors.injectMembers(this.membersInjector, new OrderDetailPresenter((OrderDetailContract.Model) this.modelProvider.get(), (OrderDetailContract.View2) this.viewProvider.get(), (RxErrorHandler) this.errorHandlerProvider.get(), (Application) this.applicationProvider.get(), (ImageLoader) this.imageLoaderProvider.get(), (AppManager) this.appManagerProvider.get()));
   }

   /**
    * Returns Object because the class implements the raw Factory interface, so callers cast the
    * result.
    */
   @Override
   public Object get() {
      return this.createPresenter();
   }
}
