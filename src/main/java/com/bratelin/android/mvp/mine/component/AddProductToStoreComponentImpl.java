/*
 * Builds the objects an AddProductToStoreActivity needs and injects them into it. Builder collects
 * an AccountModule and a com.jess.arms.a.a.a app component, and build() refuses to continue until
 * both are set; the constructor then runs initialize once. Six anonymous providers forward to the
 * app component. productModel is built from three of them, productService adapts it through the
 * module, and the module also yields productView. productPresenter combines the service, the view
 * and four app-level providers. The model, service, view and presenter providers are wrapped in
 * DoubleCheck, so each yields one instance per component, and inject() hands that presenter to the
 * activity.
 */
package com.bratelin.android.mvp.mine.component;

import android.app.Application;

import com.bratelin.android.mvp.mine.contract.GoodsListContract;
import com.bratelin.android.mvp.mine.di.AccountModule;
import com.bratelin.android.mvp.mine.di.module.AccountModule_ProductBindingFactory;
import com.bratelin.android.mvp.mine.di.module.AccountModule_ProductProviderFactory;
import com.bratelin.android.mvp.mine.account.SelectGoodsModel;
import com.bratelin.android.mvp.mine.account.SettingsPresenterFactory;
import com.bratelin.android.mvp.mine.presenter.GoodsPresenter;
import com.bratelin.android.mvp.mine.presenter.AccountPresenterFactory;
import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity;
import com.bratelin.android.mvp.mine.ui.activity.AddProductToStoreActivity_MembersInjector;

import dagger.internal.MembersInjectors;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddProductToStoreComponentImpl implements AddProductToStoreComponent {
  /**
   * This and the five other app-level providers forward get() to the app component captured from
   * the builder. They do no caching, so each call asks the app component again.
   */
  private javax.inject.Provider<com.jess.arms.b.f> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds one SelectGoodsModel per component, built through SettingsPresenterFactory from the
   * repository manager, Gson and Application providers.
   */
  private javax.inject.Provider<SelectGoodsModel> productModel;

  /**
   * Typed as the contract interface the presenter consumes; its single instance is produced from
   * productModel.
   */
  private javax.inject.Provider<GoodsListContract.GoodsListModel> productService;

  private javax.inject.Provider<GoodsListContract.GoodsListView> productView;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.a.c> httpClientProvider;

  private javax.inject.Provider<com.jess.arms.b.c> configProvider;

  /**
   * One GoodsPresenter per component; every activity this component injects receives this same
   * instance.
   */
  private javax.inject.Provider<GoodsPresenter> productPresenter;

  private dagger.MembersInjector<AddProductToStoreActivity> addProductToStoreActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or appComponent.
   */
  private AddProductToStoreComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call module(...) and appComponent(...) on the returned Builder before build(), or build()
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create or provider call captures the current value of the
   * fields passed to it. A provider must therefore be assigned above every consumer, or a null
   * would be captured in its place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new javax.inject.Provider<com.jess.arms.b.f>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.f get() {
            // A null from the app component becomes a NullPointerException with this message at
            // get() time, instead of flowing into a constructor.
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.b(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new javax.inject.Provider<com.google.gson.Gson>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.google.gson.Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.f(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new javax.inject.Provider<Application>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.a(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get() run the factory and every later get() return that same
    // model. The no-op members injector is handed to the factory together with the three app-level
    // providers.
    this.productModel =
        dagger.internal.DoubleCheck.provider(
            SettingsPresenterFactory.create(
                MembersInjectors.noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Reads builder.module, which build() has checked is non-null, to expose productModel as
    // GoodsListContract.GoodsListModel.
    this.productService =
        dagger.internal.DoubleCheck.provider(AccountModule_ProductBindingFactory.create(builder.module, productModel));

    // The view comes from the module with no other inputs, and it is cached like the model.
    this.productView = dagger.internal.DoubleCheck.provider(AccountModule_ProductProviderFactory.create(builder.module));

    this.errorHandlerProvider =
        new javax.inject.Provider<RxErrorHandler>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.c(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.httpClientProvider =
        new javax.inject.Provider<com.jess.arms.http.a.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.http.a.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.e(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.configProvider =
        new javax.inject.Provider<com.jess.arms.b.c>() {
          private final com.jess.arms.a.a.a appComponent = builder.appComponent;

          @Override
          public com.jess.arms.b.c get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.h(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs productService and productView, so it is assigned after them. Its own DoubleCheck
    // means the presenter is built once, on first use.
    this.productPresenter =
        dagger.internal.DoubleCheck.provider(
            AccountPresenterFactory.create(
                MembersInjectors.noOp(),
                productService,
                productView,
                errorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                configProvider));

    // Assigned last because it captures productPresenter.
    this.addProductToStoreActivityMembersInjector =
        AddProductToStoreActivity_MembersInjector.create(productPresenter);
  }

  /**
   * Delegates to the members injector, which draws from productPresenter, so repeated calls reuse
   * one presenter.
   */
  @Override
  public void inject(AddProductToStoreActivity activity) {
    addProductToStoreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountModule module;

    private com.jess.arms.a.a.a appComponent;

    private Builder() {}

    /**
     * Checks module before appComponent and throws IllegalStateException with the missing type's
     * canonical name.
     */
    public AddProductToStoreComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a.class.getCanonicalName() + " must be set");
      }
      return new AddProductToStoreComponentImpl(this);
    }

    public Builder module(AccountModule module) {
      // Null is rejected here with a NullPointerException, so a field still null in build() means
      // this setter was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
