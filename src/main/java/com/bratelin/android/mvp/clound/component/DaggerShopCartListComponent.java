/*
 * Wires everything a ShopCartListFragment needs and ends in one ShopCarPresenter. The Builder
 * collects a ProductModule and the app component. initialize then assigns providers in dependency
 * order. Six anonymous providers call through to the app component on every get(). The model,
 * repository, cacheProvider and presenter providers are wrapped in DoubleCheck, so each is built
 * at most once per component instance. The members injector is assigned last, from
 * presenterProvider, and inject hands fragments to it.
 */
package com.bratelin.android.mvp.clound.component;

import android.app.Application;

import com.bratelin.android.mvp.clound.contract.ShopCartContract;
import com.bratelin.android.mvp.clound.di.factory.ProductApiFactory;
import com.bratelin.android.mvp.clound.di.factory.ProductModelFactory;
import com.bratelin.android.mvp.clound.di.factory.ProductModule;
import com.bratelin.android.mvp.clound.model.ShopCartCloudModel;
import com.bratelin.android.mvp.clound.model.ShopCartCloudModelFactory;
import com.bratelin.android.mvp.clound.presenter.ShopCarPresenter;
import com.bratelin.android.mvp.clound.presenter.ShopCarPresenterFactory;
import com.bratelin.android.mvp.clound.ui.fragment.ShopCartListFragment;
import com.bratelin.android.mvp.clound.ui.fragment.ShopCartListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShopCartListComponent implements ShopCartListFragmentComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> configModuleProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<ShopCartCloudModel> modelProvider;
  private Provider<ShopCartContract.Model> repositoryProvider;
  private Provider<ShopCartContract.View2> cacheProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.a.c> httpHandlerProvider;
  private Provider<com.jess.arms.b.c> appLifecyclesProvider;
  private Provider<ShopCarPresenter> presenterProvider;
  private MembersInjector<ShopCartListFragment> injector;

  private DaggerShopCartListComponent(Builder builder) {
    // The assert runs only when the VM has assertions enabled. The constructor is private and its
    // only call is build(), which passes itself, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before the factory that receives it, or that factory would capture
   * null. So the app-component providers come first, then model, repository and cacheProvider,
   * then presenterProvider, and the injector last.
   */
  private void initialize(final Builder builder) {
    this.configModuleProvider =
        new Provider<com.jess.arms.integration.IRepositoryManager>() {
          // The app component is copied out of the builder while initialize runs, so calling the
          // Builder's setters after build() does not change this provider.
          private final com.jess.arms.a.a.a component = builder.appComponent;

          @Override
          public com.jess.arms.integration.IRepositoryManager get() {
            // There is no caching: each get() calls component.b() again. A null result throws
            // NullPointerException with this message instead of being passed on.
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

    // DoubleCheck keeps the first result. The first get() builds one ShopCartCloudModel from the
    // three providers above, and every later get() on this component returns that same object.
    // noOp injects no fields into it afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            ShopCartCloudModelFactory.create(
                MembersInjectors.<ShopCartCloudModel>noOp(),
                configModuleProvider,
                gsonProvider,
                applicationProvider));

    // builder.presenterModule is read once, here, so the repository always comes from the module
    // present at build time combined with the single cached model.
    this.repositoryProvider =
        DoubleCheck.provider(ProductModelFactory.create(builder.presenterModule, modelProvider));

    this.cacheProvider =
        DoubleCheck.provider(ProductApiFactory.create(builder.presenterModule));

    // errorHandlerProvider, httpHandlerProvider and appLifecyclesProvider follow the same
    // uncached, null-checked pattern over c(), e() and h().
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

    // The seven arguments must stay in the order ShopCarPresenterFactory.create expects. The
    // presenter mixes the cached repository and cacheProvider with uncached app-level providers,
    // and is itself built only once.
    this.presenterProvider =
        DoubleCheck.provider(
            ShopCarPresenterFactory.create(
                MembersInjectors.<ShopCarPresenter>noOp(),
                repositoryProvider,
                cacheProvider,
                errorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appLifecyclesProvider));

    // Nothing in initialize calls get() on any provider, so no model, repository or presenter
    // exists until something asks for one. Any presenter this injector obtains comes from the
    // single cached instance.
    this.injector = ShopCartListFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ShopCartListFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private ProductModule presenterModule;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    public Builder productModule(ProductModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(c).build() without productModule throws
     * IllegalStateException with ProductModule's canonical name followed by " must be set". The
     * module is checked before the app component, and each build() yields a fresh component with
     * its own cached objects.
     */
    public ShopCartListFragmentComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(ProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCartListComponent(this);
    }
  }
}
