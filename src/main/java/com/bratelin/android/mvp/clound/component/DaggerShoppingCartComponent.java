/*
 * Assembles the graph behind a ShoppingCartActivity, ending in one CloudPresenterSix. The Builder
 * requires a StockModule and the app component. initialize creates uncached pass-through providers
 * for the app component's values, then DoubleCheck-cached providers for SpareModel, the
 * repository, cacheProvider and the presenter, in the order each depends on the previous ones. The
 * members injector built from presenterProvider serves inject. All activities injected through the
 * same component instance share that presenter.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.SpareContract;
import com.bratelin.android.mvp.clound.di.factory.ShoppingCartRepositoryProvider;
import com.bratelin.android.mvp.clound.di.factory.StockModelFactory;
import com.bratelin.android.mvp.clound.di.factory.StockModule;
import com.bratelin.android.mvp.clound.model.SpareModel;
import com.bratelin.android.mvp.clound.model.SpareModelFactory;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterSix;
import com.bratelin.android.mvp.clound.presenter.CloudPresenterSixFactory;
import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivity;
import com.bratelin.android.mvp.clound.ui.activity.ShoppingCartActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShoppingCartComponent implements ShoppingCartActivityComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<SpareModel> modelProvider;
  private Provider<SpareContract.Model> repositoryProvider;
  private Provider<SpareContract.View2> cacheProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> httpHandlerProvider;
  private Provider<com.jess.arms.b.c> appLifecyclesProvider;
  private Provider<CloudPresenterSix> presenterProvider;
  private MembersInjector<ShoppingCartActivity> injector;

  private DaggerShoppingCartComponent(Builder builder) {
    // This check is active only with assertions enabled. build(), the sole caller of this private
    // constructor, always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here: a factory given a field that is still unassigned would keep
   * null. So modelProvider needs the three providers above it, repositoryProvider needs
   * modelProvider, and presenterProvider needs all six that it takes.
   */
  private void initialize(final Builder builder) {
    this.configModuleProvider =
        new Provider<com.jess.arms.integration.IRepositoryManager>() {
          // The captured field fixes the app component as it was at build time. Every get() below
          // re-invokes the component's method, with no caching at this level.
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            // A null from component.b() throws NullPointerException with this message at the
            // moment of the call.
            return Preconditions.checkNotNull(
                component.b(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<com.google.gson.Gson>() {
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            return Preconditions.checkNotNull(
                component.f(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.a(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized by DoubleCheck, so one SpareModel per component. It is created on the first get(),
    // not during initialize, and no fields are injected into it afterwards because of noOp.
    this.modelProvider =
        DoubleCheck.provider(
            SpareModelFactory.create(
                MembersInjectors.<SpareModel>noOp(),
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // Reads builder.stockModule once, pairing that module with the cached model. The resulting
    // repository is cached as well.
    this.repositoryProvider =
        DoubleCheck.provider(StockModelFactory.create(builder.stockModule, modelProvider));

    // Built from the StockModule alone through ShoppingCartRepositoryProvider, whose get() rejects
    // null. DoubleCheck keeps the first value it returns.
    this.cacheProvider =
        DoubleCheck.provider(ShoppingCartRepositoryProvider.create(builder.stockModule));

    this.errorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                component.c(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.httpHandlerProvider =
        new Provider<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c get() {
            return Preconditions.checkNotNull(
                component.e(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appLifecyclesProvider =
        new Provider<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public com.jess.arms.b.c get() {
            return Preconditions.checkNotNull(
                component.h(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Argument order must match CloudPresenterSixFactory.create. Only the first get() builds the
    // presenter; later calls return the same object.
    this.presenterProvider =
        DoubleCheck.provider(
            CloudPresenterSixFactory.create(
                MembersInjectors.<CloudPresenterSix>noOp(),
                repositoryProvider,
                cacheProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appLifecyclesProvider));

    // Must come after presenterProvider is assigned, since the injector is created from it.
    this.injector = ShoppingCartActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ShoppingCartActivity activity) {
    // Repeated calls on one component reuse the cached presenter for any lookup through
    // presenterProvider.
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private StockModule stockModule;
    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder stockModule(StockModule stockModule) {
      this.stockModule = Preconditions.checkNotNull(stockModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null with NullPointerException. build() throws
     * IllegalStateException naming StockModule if stockModule was never set, and only then checks
     * appComponent.
     */
    public ShoppingCartActivityComponent build() {
      if (stockModule == null) {
        throw new IllegalStateException(StockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }
  }
}
